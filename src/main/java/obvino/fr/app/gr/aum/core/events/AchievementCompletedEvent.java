/*
 * Carries the completed achievement unchanged to subscribers; the reference is final and stays
 * null if built with null.
 */
package obvino.fr.app.gr.aum.core.events;

import obvino.fr.app.gr.aum.Achievement;

/**
 * Posted when the user completes an achievement.
 */
public class AchievementCompletedEvent {
    private final Achievement mAchievement;

    public AchievementCompletedEvent(Achievement achievement) {
        mAchievement = achievement;
    }

    public Achievement getAchievement() {
        return mAchievement;
    }
}

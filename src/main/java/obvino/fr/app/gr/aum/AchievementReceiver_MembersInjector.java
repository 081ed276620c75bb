/*
 * Dagger members injector that fills AchievementReceiver's package-private mEventBus from a
 * provider.
 */
package obvino.fr.app.gr.aum;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AchievementReceiver_MembersInjector implements MembersInjector<AchievementReceiver> {
    private final Provider<EventBus> mEventBusProvider;

    public AchievementReceiver_MembersInjector(Provider<EventBus> mEventBusProvider) {
        // Checked only when Java assertions are enabled.
        assert mEventBusProvider != null;
        this.mEventBusProvider = mEventBusProvider;
    }

    @Override
    public void injectMembers(AchievementReceiver instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on each injection; whether every receiver gets the same bus
        // depends on the provider's scope.
        instance.mEventBus = mEventBusProvider.get();
    }

    /**
     * Static factory equivalent to calling the constructor.
     */
    public static MembersInjector<AchievementReceiver> create(Provider<EventBus> mEventBusProvider) {
        return new AchievementReceiver_MembersInjector(mEventBusProvider);
    }
}

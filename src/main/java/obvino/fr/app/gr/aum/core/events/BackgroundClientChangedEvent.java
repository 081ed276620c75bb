package obvino.fr.app.gr.aum.core.events;

/**
 * Posted when the client background image has been changed on Parse.
 */
public class BackgroundClientChangedEvent {
}

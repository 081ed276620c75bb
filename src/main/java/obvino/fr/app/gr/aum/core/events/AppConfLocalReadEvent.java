package obvino.fr.app.gr.aum.core.events;

/**
 * Posted when the local app configuration and features have been stored.
 */
public class AppConfLocalReadEvent {
}

package obvino.fr.app.gr.aum.core.events;

/**
 * Posted when the remote app configuration has been stored.
 */
public class AppConfRemoteReadEvent {
}

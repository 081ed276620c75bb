package obvino.fr.app.gr.aum.core.events;

/**
 * Posted when the remote features have been merged and stored.
 */
public class FeaturesJsonRemoteReadEvent {
}

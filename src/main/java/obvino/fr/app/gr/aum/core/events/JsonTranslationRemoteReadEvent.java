package obvino.fr.app.gr.aum.core.events;

/**
 * Posted when a downloaded translation has been stored.
 */
public class JsonTranslationRemoteReadEvent {
}

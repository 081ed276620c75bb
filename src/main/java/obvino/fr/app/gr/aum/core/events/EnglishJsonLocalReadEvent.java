package obvino.fr.app.gr.aum.core.events;

/**
 * Posted when the bundled translation has been stored on first boot.
 */
public class EnglishJsonLocalReadEvent {
}

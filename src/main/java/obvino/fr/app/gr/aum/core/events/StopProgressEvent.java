package obvino.fr.app.gr.aum.core.events;

/**
 * Asks the screen to hide its progress.
 */
public class StopProgressEvent {
}

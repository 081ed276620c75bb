package obvino.fr.app.gr.aum.core.events;

/**
 * Asks the screen to show its progress.
 */
public class StartProgressEvent {
}

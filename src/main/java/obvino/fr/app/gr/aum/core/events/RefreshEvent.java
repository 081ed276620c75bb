package obvino.fr.app.gr.aum.core.events;

/**
 * Posted when a fetch of the local table of T from Parse has ended.
 */
public class RefreshEvent<T> {
}

package obvino.fr.app.gr.aum.core.events;

/**
 * Posted when the stored concerts of the tour source have been refreshed.
 */
public class AllTourDataRefreshEvent {
}

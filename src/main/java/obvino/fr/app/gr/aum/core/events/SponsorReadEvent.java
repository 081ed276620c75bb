package obvino.fr.app.gr.aum.core.events;

/**
 * Posted when the sponsors have been read.
 */
public class SponsorReadEvent {
}

package obvino.fr.app.gr.aum.common;

/**
 * What Back does on a screen.
 */
public interface IBackNavigation {
    void backNavigation();
}

package obvino.fr.app.gr.aum.common;

/**
 * A screen that sets its texts from the stored translations.
 */
public interface IVisuMultiLanguages {
    void manageMultiLanguages();
}

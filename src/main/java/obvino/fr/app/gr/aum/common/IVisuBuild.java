package obvino.fr.app.gr.aum.common;

/**
 * A screen that builds its decor and its views.
 */
public interface IVisuBuild {
    void buildIhm();

    void initializeDecor();
}

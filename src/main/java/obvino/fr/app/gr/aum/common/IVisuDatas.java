package obvino.fr.app.gr.aum.common;

/**
 * A screen that fills its views with its data.
 */
public interface IVisuDatas {
    void fillVisuWithDatas();
}

package obvino.fr.app.gr.aum.core.events;

/**
 * Posted when a fetch of the local table of T from Parse has ended; T's class says which.
 */
public class RefreshEvent<T> {
    private final Class<T> mModel;

    public RefreshEvent(Class<T> model) {
        mModel = model;
    }

    public Class<T> getModel() {
        return mModel;
    }
}

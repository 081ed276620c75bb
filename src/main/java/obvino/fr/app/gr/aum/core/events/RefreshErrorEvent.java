package obvino.fr.app.gr.aum.core.events;

/**
 * Posted when a fetch of the local table of T from Parse has failed; T's class says which.
 */
public class RefreshErrorEvent<T> {
    private final Class<T> mModel;

    public RefreshErrorEvent(Class<T> model) {
        mModel = model;
    }

    public Class<T> getModel() {
        return mModel;
    }
}

package obvino.fr.app.gr.aum.core.events.error;

/**
 * Posted when the remote file could not be read, with the reason.
 */
public class FeaturesJsonRemoteErrorEvent {
    private final String mMessage;

    public FeaturesJsonRemoteErrorEvent(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}

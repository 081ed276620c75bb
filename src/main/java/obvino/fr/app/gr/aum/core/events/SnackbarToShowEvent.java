package obvino.fr.app.gr.aum.core.events;

/**
 * Asks the screen to show this message.
 */
public class SnackbarToShowEvent {
    private final String mMessage;

    public SnackbarToShowEvent(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}

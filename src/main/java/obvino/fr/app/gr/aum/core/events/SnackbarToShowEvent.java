package obvino.fr.app.gr.aum.core.events;

/**
 * Asks the screen to show this message.
 */
public class SnackbarToShowEvent {
    private final String mMessage;

    public SnackbarToShowEvent(CharSequence message) {
        mMessage = message != null ? message.toString() : null;
    }

    public String getMessage() {
        return mMessage;
    }
}

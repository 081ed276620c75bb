package obvino.fr.app.gr.aum.core.events;

/**
 * Asks the screen to show this message.
 */
public class ToastToShowEvent {
    private final String mMessage;

    public ToastToShowEvent(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}

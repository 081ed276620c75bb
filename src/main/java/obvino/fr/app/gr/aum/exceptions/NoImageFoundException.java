/*
 * Carries the caller's text as message; manageException logs it via Timber.
 */
package obvino.fr.app.gr.aum.exceptions;

public class NoImageFoundException extends ACommonException {
    public NoImageFoundException(String message) {
        super(message);
    }
}

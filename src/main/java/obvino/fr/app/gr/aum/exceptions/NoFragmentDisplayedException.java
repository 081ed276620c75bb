/*
 * Checked exception with the caller's message; handled by ACommonException's logging
 * manageException.
 */
package obvino.fr.app.gr.aum.exceptions;

public class NoFragmentDisplayedException extends ACommonException {
    public NoFragmentDisplayedException(String message) {
        super(message);
    }
}

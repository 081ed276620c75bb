/*
 * Checked exception holding the caller's message, which manageException logs through Timber.
 */
package obvino.fr.app.gr.aum.exceptions;

public class EmptyFileException extends ACommonException {
    public EmptyFileException(String message) {
        super(message);
    }
}

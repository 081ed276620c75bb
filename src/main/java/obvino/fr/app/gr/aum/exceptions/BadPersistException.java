/*
 * Checked exception carrying a caller's message; ACommonException's manageException logs it.
 */
package obvino.fr.app.gr.aum.exceptions;

public class BadPersistException extends ACommonException {
    public BadPersistException(String string) {
        super(string);
    }
}

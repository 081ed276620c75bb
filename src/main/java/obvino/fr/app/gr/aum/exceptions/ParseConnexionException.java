/*
 * Checked exception keeping the caller's message; manageException logs it through Timber.
 */
package obvino.fr.app.gr.aum.exceptions;

public class ParseConnexionException extends ACommonException {
    public ParseConnexionException(String s) {
        super(s);
    }
}

/*
 * Holds the caller's message; the inherited manageException writes it to Timber.
 */
package obvino.fr.app.gr.aum.exceptions;

public class RetrievingParseException extends ACommonException {


    public RetrievingParseException(String pMsg) {
        super(pMsg);
    }
}

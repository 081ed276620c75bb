/*
 * Checked exception with the caller's message, logged by the inherited manageException.
 */
package obvino.fr.app.gr.aum.exceptions;

public class RetrieveJsonException extends ACommonException {

    public RetrieveJsonException(String pMsg) {
        super(pMsg);
    }

}

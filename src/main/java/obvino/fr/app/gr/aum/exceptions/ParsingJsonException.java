/*
 * Carries the given message only; ACommonException's manageException logs it with Timber.
 */
package obvino.fr.app.gr.aum.exceptions;

public class ParsingJsonException extends ACommonException {

    public ParsingJsonException(String pMsg) {
        super(pMsg);
    }

}

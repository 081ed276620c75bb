/*
 * Exception whose message always starts with NOR_AGM_NEITHER_AECM. The one-argument constructor
 * appends the caller's text right after it, and the constant's trailing space separates the two.
 */
package obvino.fr.app.gr.aum.exceptions;

public class NotAgmAecmAppException extends ACommonException {

    public final static String NOR_AGM_NEITHER_AECM = "Application pour l'instant destinée qu'aux EC ou GRoupes. ";


    public NotAgmAecmAppException(String s) {
        super(NOR_AGM_NEITHER_AECM + s);
    }

    public NotAgmAecmAppException() {
        super(NOR_AGM_NEITHER_AECM);
    }
}

/*
 * Lets callers handle any of the app's exceptions through manageException alone.
 */
package obvino.fr.app.gr.aum.exceptions;

public interface ICommonException {

    void manageException();

}

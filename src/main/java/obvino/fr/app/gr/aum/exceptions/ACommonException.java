package obvino.fr.app.gr.aum.exceptions;

import timber.log.Timber;

/**
 * Une exception commune à toute l'application doit être construite avec le constructeur
 * avec message d'erreur
 */
public abstract class ACommonException extends Exception implements ICommonException {


    public ACommonException(String message) {
        super(message);
    }


    /**
     * Default handling only logs the message as an error through Timber; nothing is rethrown.
     */
    public void manageException() {
        Timber.e(getMessage());
    }
}

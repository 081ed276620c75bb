/*
 * Exception with a fixed message and no caller text; manageException logs it.
 */
package obvino.fr.app.gr.aum.exceptions;

public class NoUserConnectedException extends ACommonException {
    public NoUserConnectedException(){
        super("Il doit y avoir un utilisateur connecté à ce stade de l'application");
    }
}

package obvino.fr.app.gr.aum;

/**
 * A model mirrored from a Parse class: its Parse object id, and whether the class holds one row only.
 */
public interface IModelIdentifiant {
    String getObjectId();

    boolean isSingleton();
}

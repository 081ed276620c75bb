package obvino.fr.app.gr.aum.core;

import obvino.fr.app.gr.aum.exceptions.BadPersistException;

/**
 * Base of every object that Gson builds from one of the app's JSON files (see UtilJson.TypeJson).
 * It holds no field, so Sugar finds no column in it for the @Table subclasses.
 */
public abstract class JsonParsedObject {

    /**
     * Saves the parsed values in the local database.
     *
     * @throws BadPersistException si la sauvegarde n'a pas pu se faire
     */
    public abstract void persist() throws BadPersistException;
}

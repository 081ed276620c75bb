package obvino.fr.app.gr.aum.core.network;

import android.os.AsyncTask;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.exceptions.BadPersistException;
import obvino.fr.app.gr.aum.exceptions.ParsingJsonException;
import obvino.fr.app.gr.aum.exceptions.RetrieveJsonException;

import timber.log.Timber;

/**
 * Downloads one JSON file of the remote container and persists it (UtilJson.parsePersistJson).
 * The parameter is "TOP" for the Tops file, or the name of a file of the app's container folder:
 * its configuration file or one of its features files. Failures are only logged.
 */
public class TaskGetJsonFromRemoteContainer extends AsyncTask<String, Void, Void> {

    public static final String TOP = "TOP";

    private NetworkManager mNetworkManager = new NetworkManager();

    @Override
    protected Void doInBackground(String... pParams) {
        String nameFile = pParams[0];
        Timber.d("doInBackground() called with: nameFile = [" + nameFile + "]");
        // The addresses come from the stored configuration (row 0).
        ConfJsonUrl confJsonUrl = SugarRecord.findById(ConfJsonUrl.class, 0);
        try {
            UtilJson.TypeJson typeJson;
            String url;
            if (TOP.equals(nameFile)) {
                typeJson = UtilJson.TypeJson.TOP;
                url = confJsonUrl.getUrlContainerTop() + confJsonUrl.getmNameFileJsonTop();
            } else {
                typeJson = getTypeJson(confJsonUrl, nameFile);
                ConfIdentificationAppli confIdentificationAppli = SugarRecord.findById(ConfIdentificationAppli.class, 0);
                url = confJsonUrl.getmBaseUrl() + confIdentificationAppli.getNameConteneur() + "/" + nameFile;
            }

            String json = mNetworkManager.downloadDataFromAddress(url);
            if (json == null) {
                throw new RetrieveJsonException("Le json n'a pas pu être récupéré : " + url);
            }
            UtilJson.parsePersistJson(typeJson, json);
        } catch (BadPersistException | ParsingJsonException | RetrieveJsonException e) {
            e.manageException();
        }
        return null;
    }

    /**
     * The type of a file of the app's container folder, found from the file names of the
     * configuration.
     *
     * @throws ParsingJsonException si le fichier n'est aucun de ceux de la configuration
     */
    private UtilJson.TypeJson getTypeJson(ConfJsonUrl pConfJsonUrl, String pNameFile) throws ParsingJsonException {
        if (pNameFile.equals(pConfJsonUrl.getNameFileConf())) {
            return UtilJson.TypeJson.APPCONF;
        } else if (pNameFile.equals(pConfJsonUrl.getmNameFileFeatureAGM())) {
            return UtilJson.TypeJson.AGM_FEATURES;
        } else if (pNameFile.equals(pConfJsonUrl.getmNameFileFeatureEC())) {
            return UtilJson.TypeJson.AECM_FEATURES;
        }
        throw new ParsingJsonException("Aucun type de json connu pour le fichier : " + pNameFile);
    }
}

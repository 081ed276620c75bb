package obvino.fr.app.gr.aum.core;

import android.content.Context;

import com.google.gson.Gson;
import com.orm.SugarRecord;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.top.model.AllTop;
import obvino.fr.app.gr.aum.composants.top.model.Top;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.appconf.ConfResponse;
import obvino.fr.app.gr.aum.core.events.AppConfLocalReadEvent;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.features.JsonAllFeatures;
import obvino.fr.app.gr.aum.core.network.TaskGetJsonFromRemoteContainer;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.exceptions.BadPersistException;
import obvino.fr.app.gr.aum.exceptions.EmptyFileException;
import obvino.fr.app.gr.aum.exceptions.ParsingJsonException;
import obvino.fr.app.gr.aum.exceptions.RetrieveJsonException;

import timber.log.Timber;

/**
 * Description : Classe de gestion des fichiers JSON (locaux ou distant) de l'application.
 */

public class UtilJson {

    @Inject EventBus mEventBus;
    @Inject SBLogic mSBLogic;


    /* **********************************************/
    /*  Constructeur(s/r), override method(s)       */
    /* **********************************************/

    public UtilJson() {
        // The injected fields are filled here, so they are set before any instance method runs.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /* **********************************************/
    /*  Methodes utiles non liées au composant      */
    /* **********************************************/

    public enum TypeJson {
        APPCONF, AECM_FEATURES, AGM_FEATURES, TOP
    }


    /**
     * Methode qui va retourner une chaine de caractères contenant le json de flux d'un fichier raw.
     *
     * @param ctx     le contexte applicatif
     * @param idFile  l'id du fichier contenant le json (dans raw)
     * @return une chaine de caractère contenant le json de flux.
     */
    public static String getJsonFlow(Context ctx, int idFile) {
        // Reads the raw resource as UTF-8 in 1024-char chunks. On an IOException the text read so
        // far is returned, possibly "", so callers may get partial JSON.
        InputStream is = ctx.getResources().openRawResource(idFile);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try (Reader reader = new BufferedReader(
                    new InputStreamReader(is, "UTF-8"))) {
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Timber.e(e);

        }
        return writer.toString();
    }

    /**
     * Methode permettant de parser un json représenté par son type (le type est notre enum qui définit les différents flux possibles).
     * Pour chaque type, Gson parse le json pour en faire l'objet correspondant, défini dans ce switch.
     *
     * @param pTypeJson      le type du json a parser (voir enum plus haut)
     * @param pJsonFlowToParse la chaine de caractère contenant le json de flux.
     * @throws ParsingJsonException Si le mapping json -> pojo n'a rien donné
     */
    public static JsonParsedObject jsonToPojo(TypeJson pTypeJson, String pJsonFlowToParse) throws RetrieveJsonException, ParsingJsonException {
        Timber.d("jsonToPojo() called with: pTypeJson = [" + pTypeJson + "], pJsonFlowToParse = [" + pJsonFlowToParse + "]");
        // The array cases always wrap the Gson result in a new non-null object. So the null check
        // below can only fire for APPCONF, for example when the input is empty.
        JsonParsedObject objectToReturn = null;
        Gson gson = new Gson();


        switch(pTypeJson) {
            case APPCONF:
                objectToReturn = gson.fromJson(pJsonFlowToParse, ConfResponse.class);
                break;
            case AECM_FEATURES:
                Feature[] aecmFeatures = gson.fromJson(pJsonFlowToParse, Feature[].class);
                objectToReturn = new JsonAllFeatures(aecmFeatures);
                break;
            case AGM_FEATURES:
                Feature[] agmFeatures = gson.fromJson(pJsonFlowToParse,Feature[].class);
                objectToReturn = new JsonAllFeatures(agmFeatures);
                break;
            case TOP:
                Top[] tops = gson.fromJson(pJsonFlowToParse, Top[].class);
                objectToReturn = new AllTop(tops);
                break;
        }

        if(objectToReturn == null) throw new ParsingJsonException("Le mapping json -> pojo n'a pas été réussi. Type du json : "+pTypeJson);

        return objectToReturn;
    }


    /**
     * Parse le json puis le sauvegarde en base.
     *
     * @param pTypeJson le type du json
     * @param pJsonFlow la chaine de caractere
     * @throws ParsingJsonException   si le mapping json -> pojo n'a pas été réussi
     */
    public static void parsePersistJson(TypeJson pTypeJson, String pJsonFlow) throws BadPersistException, ParsingJsonException, RetrieveJsonException {
        Timber.d("parsePersistJson() called with: pTypeJson = [" + pTypeJson + "], pJsonFlow = [" + pJsonFlow + "]");
        JsonParsedObject pJsonParsedObject = UtilJson.jsonToPojo(pTypeJson,pJsonFlow);

        // TOP replaces the whole table: every row is deleted before the new ones are persisted.
        if(pTypeJson.equals(TypeJson.TOP)) {
            //delete all
            SugarRecord.deleteAll(Top.class);
            for(Top top : ((AllTop)pJsonParsedObject).getAllTops()) {
                Timber.d("pJsonParsedObject : "+top);
                top.persist();
            }
        }
        else if(pTypeJson.equals(TypeJson.APPCONF)) {
            ((ConfResponse)pJsonParsedObject).persist();
        }
        else if(pTypeJson.equals(TypeJson.AECM_FEATURES) || pTypeJson.equals(TypeJson.AGM_FEATURES)) {
            Timber.d("type agm...");
            // The AECM and AGM types share the single Feature table.
            List<Feature> listFeatureFromDB = SugarRecord.find(Feature.class, null);
            Timber.d("BUG_FEAT", "size : "+listFeatureFromDB.size());
            // An empty table is seeded with every feature from the JSON as-is.
            if(listFeatureFromDB.size() == 0) {
                Timber.d("BUG_FEAT", "size == 0....");
                for(Feature feat : ((JsonAllFeatures)pJsonParsedObject).getAllFeatures()) {
                    Timber.d("BUG_FEAT", "save de : "+feat);
                    SugarRecord.save(feat);
                }
            } else {
                // Mise à jour des features déjà en base à partir de celles du json
                for(Feature featuredujson : ((JsonAllFeatures)pJsonParsedObject).getAllFeatures()) {
                    Timber.i("JOINTURE", "feature du json : "+featuredujson);
                    // Once the table has rows, only features whose featureid already exists are
                    // updated. JSON features with an unknown id are logged and dropped, and
                    // database rows absent from the JSON are kept.
                    if(SugarRecord.find(Feature.class, "featureid = ?",featuredujson.getmFeatureId()).size() != 0) {
                        Feature featuredelabd = SugarRecord.find(Feature.class, "featureid = ?",featuredujson.getmFeatureId()).get(0);

                        featuredelabd.setActif(featuredujson.isActif());
                        featuredelabd.setNameFeature(featuredujson.getNameFeature());
                        featuredelabd.setFeaturesBtn(featuredujson.getFeaturesBtn());
                        featuredelabd.setmDestination(featuredujson.getmDestination());
                        SugarRecord.save(featuredelabd);
                    } else {
                        Timber.e("JOINTURE", "No feature with id : "+featuredujson.getmFeatureId());
                    }
                }
            }

        }
    }

    /**
     * Loads appconf first, then the feature file for this app type. Each parse is caught
     * separately, so one failure does not block the other or the final event.
     */
    public void manageLocalJsons(Context pContext) {
        Timber.d("manageLocalJsons() called with: pContext = [" + pContext + "]");
        String jsonToLoad;

        //AppConf
        jsonToLoad = getJsonFlow(pContext,R.raw.appconf);
        Timber.d("jsonAppCOnf = "+jsonToLoad);
        try {
            parsePersistJson(UtilJson.TypeJson.APPCONF,jsonToLoad);
        } catch (BadPersistException | ParsingJsonException | RetrieveJsonException e) {
            e.manageException();
        }

        //FEATURES
        //definit le fichier a parser en fct du type de l'appli
        if(mSBLogic.isAECMApp()) {
            Timber.d("AECM...");
            jsonToLoad = getJsonFlow(pContext, R.raw.features_aecm);
        } else if (mSBLogic.isAGMApp()) {
            Timber.d("AGM...");
            jsonToLoad = getJsonFlow(pContext,R.raw.features_agm);
        }

        // If the app is neither AECM nor AGM, jsonToLoad still holds the appconf text.
        // getTypeFeatureJson() then throws a RuntimeException that is not caught here, so no event
        // is posted.
        try {
            parsePersistJson(getTypeFeatureJson(),jsonToLoad);
        } catch (BadPersistException | ParsingJsonException | RetrieveJsonException e) {
            e.manageException();
        }
        Timber.i("manageLocalJsons: end, post appconfread event");
        mEventBus.post(new AppConfLocalReadEvent());
    }


    /**
     * Cette methode va permettre d'activer notre async task qui va chercher un fichier via son nom sur ovh (base de donnée sous forme de fichier)
     * @param pNameJsonFileToGet : le nom du json à aller récuperer sur notre conteneur ovh
     * @throws EmptyFileException si le nom est vide.
     *
     */
    public static void manageRemoteJson(String pNameJsonFileToGet) throws EmptyFileException {
        Timber.d("manageRemoteJson() called with: pNameJsonFileToGet = [" + pNameJsonFileToGet + "]");
        // A null name throws NullPointerException here rather than EmptyFileException. The
        // download itself runs asynchronously, so this returns before any file is fetched.
        if(pNameJsonFileToGet.equals("") ) throw new EmptyFileException("Le nom du json à aller récuperer sur ovh est vide");
        new TaskGetJsonFromRemoteContainer().execute(pNameJsonFileToGet);
    }

    /**
     * Throws for any app that is neither AECM nor AGM, because only those two have feature files.
     */
    public TypeJson getTypeFeatureJson() {
        Timber.d("getTypeFeatureJson() called with: ");
        TypeJson typeJSon;
        if (mSBLogic.isAECMApp()) {
            typeJSon = TypeJson.AECM_FEATURES;
        } else if (mSBLogic.isAGMApp()){
            typeJSon = TypeJson.AGM_FEATURES;
        } else {
            throw new RuntimeException("Application pour l'instant destinée qu'aux EC ou GRoupes. ");
        }
        return typeJSon;
    }

    public static String getNameJsonFileInOvh(TypeJson pTypeJson) {
        // The file names come from the ConfJsonUrl row with id 0, which a persisted appconf must
        // already have written.
        ConfJsonUrl conf = SugarRecord.findById(ConfJsonUrl.class, 0);

        String name;
        // Only the two feature types have a file name. APPCONF and TOP throw.
        if(pTypeJson.equals(TypeJson.AGM_FEATURES)) {
            name = conf.getmNameFileFeatureAGM();
        } else if (pTypeJson.equals(TypeJson.AECM_FEATURES)) {
            name = conf.getmNameFileFeatureEC();
        } else {
            throw new UnsupportedOperationException("Récupération pour l'instant des noms des fichiers juste pour features");
        }
        return name;
    }
}

/*
 * Keeps a model type T in step between a Parse table and its local SugarRecord table. create saves
 * a new ParseObject directly, while update and delete first query the table by the identifier
 * column and act on the first row found. A save or delete that completes reaches the shared done
 * handler, which stops progress and, on success, re-fetches the whole table into local storage
 * before posting a RefreshEvent. Subclasses supply the table name, the field mapping and a default
 * instance whose runtime class serves as the model class. The create, update, delete and fetch
 * methods return nothing and report their outcome only through EventBus events.
 */
package obvino.fr.app.gr.aum;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.orm.SugarRecord;
import com.parse.DeleteCallback;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.IModelRemoteApi;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.TaskGetJsonResponse;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.events.RefreshErrorEvent;
import obvino.fr.app.gr.aum.core.events.RefreshEvent;
import obvino.fr.app.gr.aum.core.events.SnackbarToShowEvent;
import obvino.fr.app.gr.aum.core.events.StopProgressEvent;
import obvino.fr.app.gr.aum.core.events.ToastToShowEvent;
import obvino.fr.app.gr.aum.core.network.NetworkManager;

import timber.log.Timber;

public abstract class AModelRemoteParseApi<T extends IModelIdentifiant> implements IModelRemoteApi<T, ParseObject> {

    /**
     * Parse's own id column; modelToObjectToSend always writes here, even when
     * getColumnIdentifiant is overridden.
     */
    public static final String OBJECT_ID = "objectId";

    protected EventBus mEventBus;
    protected NetworkManager mNetworkManager;

    protected LanguageManager mLanguageManager;

    /**
     * Used by create and update so that every save ends in the same done handler.
     */
    protected SaveCallback mCommonSaveCallback = new SaveCallback() {
        @Override
        public void done(ParseException e) {
            AModelRemoteParseApi.this.done(e);
        }
    };
    /**
     * Gives deletions the same progress stop, feedback and re-fetch as saves.
     */
    protected DeleteCallback mCommonDeleteCallback = new DeleteCallback() {
        @Override
        public void done(ParseException e) {

            AModelRemoteParseApi.this.done(e);
        }
    };

    /**
     * The three collaborators are copied from a freshly created WorkaroundTypeParameter, so each
     * subclass instance has them as soon as it is constructed.
     */
    public AModelRemoteParseApi() {
        WorkaroundTypeParameter workaroundTypeparameter = new WorkaroundTypeParameter();
        mEventBus = workaroundTypeparameter.mEventBus;
        mNetworkManager = workaroundTypeparameter.mNetworkManager;
        mLanguageManager = workaroundTypeparameter.mLanguageManager;
    }

    /**
     * Name of the Parse column holding the object identifier. Subclasses may override it.
     *
     * @return the identifier column name, "objectId" by default
     */
    public String getColumnIdentifiant() {
        return OBJECT_ID;
    }

    /**
     * Progress is stopped on both paths before the outcome is handled: success re-fetches and
     * toasts, failure logs the message and shows a snackbar.
     */
    private void done(ParseException e) {
        mEventBus.post(new StopProgressEvent());
        if (e == null) {
            onSuccessModification();
        } else {
            Timber.e(e.getMessage());
            onErrorModification();
        }
    }

    @Override
    public void onSuccessModification() {
        // fetch runs asynchronously, so the toast and the changes_detected flag are set before the
        // local table has been refreshed.
        fetch();
        mEventBus.post(new ToastToShowEvent(mLanguageManager.getDefSuccessfullyModified()));
        MainActivity.changes_detected = true;
    }

    @Override
    public void onErrorModification() {
        mEventBus.post(new SnackbarToShowEvent(mLanguageManager.getDefErrorModification()));
    }

    @Override
    public void create(@NonNull final T instance) {
        // No lookup is made; if the instance already carries an objectId, modelToObjectToSend
        // copies it into the new object.
        ParseObject parseObject = new ParseObject(getNameTableParse());
        parseObject = modelToObjectToSend(instance, parseObject);
        parseObject.saveInBackground(mCommonSaveCallback);
    }

    @Override
    public void delete(@NonNull final T instance) {
        findWithAction(Action.DELETE, instance);
    }

    @Override
    public void update(@NonNull final T instance) {
        findWithAction(Action.UPDATE, instance);
    }

    /**
     * A Parse error, a null list or an empty result is only logged and stops progress.
     * onErrorModification is not called in that case, so no snackbar is shown. Only a singleton
     * with no object id is looked up without a filter; any other model without one matches no row.
     */
    private void findWithAction(@NonNull final Action action, @Nullable final T instance) {

        ParseQuery<ParseObject> query = ParseQuery.getQuery(getNameTableParse());
        if (instance.getObjectId() != null || !instance.isSingleton()) {
            query.whereEqualTo(getColumnIdentifiant(), instance.getObjectId());

        }
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                if (e != null || objects == null || objects.size() == 0) {
                    Timber.e("Error find with action " + action.toString() + ". Parse exception : " + e + ". Objects : " + objects + ". getColumnIdentifiant() returns : " + getColumnIdentifiant() + ". Instance object id : " + instance.getObjectId());

                    mEventBus.post(new StopProgressEvent());
                    return;
                }
                // Only the first matching row is changed; any further matches are ignored.
                switch (action) {
                    case DELETE:
                        objects.get(0).deleteInBackground(mCommonDeleteCallback);
                        break;
                    case UPDATE:
                        // The server row is overwritten with the instance's fields and saved, so
                        // it keeps its server identity.
                        modelToObjectToSend(instance, objects.get(0)).saveInBackground(mCommonSaveCallback);
                        break;
                }
            }
        });
    }

    @Override
    public T retrieveModelFromDatabase(String identifiant) {
        T t = null;

        if (defaultInstance().isSingleton()) {
            Timber.i(getModelClass() + " is a singleton");
            if (SugarRecord.find(getModelClass(), null).size() != 0) {
                t = SugarRecord.find(getModelClass(), null).get(0);
            } else {
                t = defaultInstance();
            }


        } else {
            Timber.i(getModelClass() + " is not a singleton");
            if (SugarRecord.find(getModelClass(), "objectid = ?", identifiant).size() != 0) {
                t = SugarRecord.find(getModelClass(), "objectid = ?", identifiant).get(0);
            } else {
                t = defaultInstance();
            }
        }
        Timber.i("retrieveModelFromDatabase: t : " + t);

        return t;
    }

    @Override
    public void fetch() {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(getNameTableParse());
        query.setLimit(1000);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                if (e == null) {
                    if (shouldPurgeSqlTable()) {
                        Timber.i("done: suppression des données pour " + getNameTableParse());
                        SugarRecord.deleteAll(getModelClass());
                    }

                    if (objects != null && objects.size() != 0) {
                        for (ParseObject object : objects) {
                            // For the AppConfig table, workaroundTour runs once per fetched row,
                            // before that row is saved.
                            if (getNameTableParse().equals("AppConfig")) {
                                workaroundTour();
                            }
                            SugarRecord.save(objectRetrievedToModel(object));
                        }
                    }
                    Timber.i("class RefreshEvent : " + getModelClass().getCanonicalName());
                    mEventBus.post(new RefreshEvent<T>(getModelClass()));
                } else {
                    mEventBus.post(new RefreshErrorEvent<T>(getModelClass()));
                }
            }
        });
    }

    /**
     * Does nothing offline. An AGM app requests INFO_CONCERT when the first local ConfFeatureApp
     * row enables it, or BIT otherwise; any other app requests EC.
     */
    protected void workaroundTour() {
        if (mNetworkManager.isConnected()) {
            if (SBLogic.isAGMApp()) {
                if (SugarRecord.find(ConfFeatureApp.class, null).get(0).isEnableInfoConcert()) {
                    new TaskGetJsonResponse().execute("INFO_CONCERT");
                } else {
                    new TaskGetJsonResponse().execute("BIT");
                }
            } else {
                new TaskGetJsonResponse().execute("EC");
            }
        }

    }

    /**
     * Return TRUE by default, so the local table is purged before storing the data fetched from server.
     * Subclasses may override it to keep the local list of T.
     *
     * @return Boolean
     */
    public boolean shouldPurgeSqlTable() {
        return true;
    }

    @Override
    public ParseObject modelToObjectToSend(T t, ParseObject parseObject) {
        // An empty id counts as absent, so no objectId is put.
        if (t.getObjectId() != null && !t.getObjectId().isEmpty()) {
            parseObject.put(OBJECT_ID, t.getObjectId());
        }
        return endModelToObjectToSend(t, parseObject);
    }

    public abstract String getNameTableParse();

    protected abstract ParseObject endModelToObjectToSend(T t, ParseObject parseObject);

    /**
     * Called on every lookup and class resolution; its runtime class is the class used for all
     * SugarRecord queries and events.
     */
    protected abstract T defaultInstance();

    private Class<T> getModelClass() {
        // Unchecked cast; if defaultInstance returns a subclass of T, queries target that
        // subclass's table.
        return (Class<T>) defaultInstance().getClass();
    }

    /**
     * Chooses what findWithAction does once the server row is found.
     */
    public enum Action {
        DELETE, UPDATE
    }

}

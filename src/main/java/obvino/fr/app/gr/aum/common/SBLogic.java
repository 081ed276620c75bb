package obvino.fr.app.gr.aum.common;

import com.orm.SugarRecord;
import com.parse.ParseUser;

import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;

/**
 * Answers the app-wide questions: which flavour the app is (AGM, an artist or group, or AECM, an
 * event company), where its tour dates come from (InfoConcert or Bandsintown), and what the
 * current Parse user is. The stored configuration rows and the current user are read again on
 * every call, so a configuration persisted after this object was built is seen at once.
 */
public class SBLogic {

    public static final String TYPE_APP_AGM = "AGM";
    public static final String TYPE_APP_AECM = "AECM";

    private static final String COLUMN_ACCOUNT_MANAGER = "accountManager";
    private static final String COLUMN_ACCOUNT_PREMIUM = "accountPremium";

    public SBLogic() {
    }

    /**
     * Static, because some callers ask through a reference that is never assigned.
     */
    public static boolean isAGMApp() {
        return TYPE_APP_AGM.equals(getTypeApp());
    }

    /**
     * Static, for the same reason as isAGMApp.
     */
    public static boolean isAECMApp() {
        return TYPE_APP_AECM.equals(getTypeApp());
    }

    /**
     * Tour dates come from InfoConcert when the stored ConfFeatureApp enables it.
     */
    public boolean isInfoConcert() {
        ConfFeatureApp confFeatureApp = getConfFeatureApp();
        return confFeatureApp != null && confFeatureApp.isEnableInfoConcert();
    }

    /**
     * Bandsintown is the tour source whenever InfoConcert is not enabled.
     */
    public boolean isBandInTown() {
        ConfFeatureApp confFeatureApp = getConfFeatureApp();
        return confFeatureApp != null && !confFeatureApp.isEnableInfoConcert();
    }

    /**
     * True when the stored ConfFeatureApp asks to hide the Obvino branding.
     */
    public boolean isNoObvino() {
        ConfFeatureApp confFeatureApp = getConfFeatureApp();
        return confFeatureApp != null && confFeatureApp.ismNoObvino();
    }

    public boolean isUserConnected() {
        return ParseUser.getCurrentUser() != null;
    }

    /**
     * A manager is a user whose boolean column accountManager is true.
     */
    public boolean isCurrentUserManager() {
        ParseUser user = ParseUser.getCurrentUser();
        return user != null && user.getBoolean(COLUMN_ACCOUNT_MANAGER);
    }

    /**
     * accountPremium is written by the splash as the String "true" or "false".
     */
    public boolean isCurrentUserFanPremium() {
        ParseUser user = ParseUser.getCurrentUser();
        return user != null && "true".equals(user.getString(COLUMN_ACCOUNT_PREMIUM));
    }

    /**
     * The type of the stored ConfIdentificationAppli section (its one row, id 0), or null when
     * none is stored.
     */
    private static String getTypeApp() {
        ConfIdentificationAppli confIdentificationAppli = SugarRecord.first(ConfIdentificationAppli.class);
        return confIdentificationAppli != null ? confIdentificationAppli.getTypeApp() : null;
    }

    private static ConfFeatureApp getConfFeatureApp() {
        return SugarRecord.first(ConfFeatureApp.class);
    }
}

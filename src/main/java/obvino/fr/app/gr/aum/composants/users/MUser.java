package obvino.fr.app.gr.aum.composants.users;

import com.orm.SugarRecord;
import com.parse.ParseUser;

import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

/**
 * Questions about the current Parse user.
 */
public class MUser {

    private static final String COLUMN_ACCOUNT_MANAGER = "accountManager";

    private MUser() {
    }

    /**
     * True when the current user is a manager (column accountManager) and the stored client
     * settings (first ParseConfig row, AppConfig.IsPro) say the app is managed with the pro
     * version. False when there is no user or no stored settings.
     */
    public static boolean isManagerPro() {
        ParseUser user = ParseUser.getCurrentUser();
        if (user == null || !user.getBoolean(COLUMN_ACCOUNT_MANAGER)) {
            return false;
        }
        ParseConfig parseConfig = SugarRecord.first(ParseConfig.class);
        return parseConfig != null && parseConfig.ismProManager();
    }
}

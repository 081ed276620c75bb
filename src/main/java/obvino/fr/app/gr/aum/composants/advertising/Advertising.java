package obvino.fr.app.gr.aum.composants.advertising;

import com.orm.SugarRecord;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.appconf.ConfPub;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * Base class for ad placements. It receives the shared ConfPub through injection when constructed.
 */
public abstract class Advertising {


    @Inject
    ConfPub mConfPub;


    public Advertising() {
        // Runs before any subclass constructor body, so mConfPub is set by the time
        // FullScreenAdvertising reads it.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * Checks whether console has turned off ads display for specific page
     *
     * @param pPage page we want to display ads
     * @return true if ads can be displayed and false if not
     */
    public static boolean isAdvertisingDisplayableOnThisPage(ADS_PAGES pPage) {
        boolean b = false;
        // Pro managers never get ads. When no ConfPub row is stored, every page counts as
        // disabled. Only the first row is read.
        if (!MUser.isManagerPro() && SugarRecord.find(ConfPub.class, null).size() != 0) {
            // There is conf pub in data base
            ConfPub confPub = SugarRecord.find(ConfPub.class, null).get(0);
            // Manage page by page
            switch (pPage) {
                case INITIAL:
                    b = confPub.isActifInitial();
                    break;
                case FEATURES:
                    b = confPub.isActifFeature();
                    break;
                case NEWS:
                    b = confPub.isActifNews();
                    break;
                case MEDIA:
                    b = confPub.isActifMedia();
                    break;
                case TOUR:
                    // TOUR is governed by the dates flag.
                    b = confPub.isActifDates();
                    break;
                case FRIENDS:
                    b = confPub.isActifFriends();
                    break;
                // Pages with no case here stay disabled.
                default:
            }
        }

        return b;
    }


    /**
     * Sur les pages ou la pub est autorisee par la console (les checkbox)
     */
    public enum ADS_PAGES {
        INITIAL,
        FEATURES,
        NEWS,
        MEDIA,
        TOUR,
        FRIENDS;
    }
}

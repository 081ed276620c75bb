/*
 * Defines what the home screen asks of its interactor: feature lists per zone, resume and pause
 * hooks, the rate-and-share countdown, and per-feature checks whose int result uses the codes in
 * AInteractorHome, with matching user messages.
 */
package obvino.fr.app.gr.aum.composants.home.interactor;

import java.util.List;

import obvino.fr.app.gr.aum.core.features.Feature;

public interface IInteractorHome {
    List<Feature> getFeaturesFanZone();

    List<Feature> getFeaturesStandardZone();

    List<Feature> getFeaturesManagerStandard();

    void notRememberShareRate();

    void updateParseUser();

    void onPause();

    boolean manageRateShare();

    @Deprecated
    boolean isNewVMAvailable();

    void manageInterstitial();

    void onResume();

    boolean isUserPremium();

    boolean isFeatureNeedsInternet(String pIdFeature);

    int isFeatureClickable(String pIdFeature);

    boolean isFeatureNeedsPremiumAcces(String pIdFeature);

    String getNoInternetMessage();

    String getAccountPremiumNeededMessage();
}

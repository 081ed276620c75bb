/*
 * Shows two purchase offers, premium and pro, each in its own block of the fragment_inapp layout,
 * with texts looked up by key in MyMap. onViewCreated fills both blocks through showOffer. Each
 * block's buy button asks BillingManager to purchase that offer's product and shows the
 * defPurchaseRefused text when the purchase returns false. The constructor injects the home
 * fragment that back navigation returns to.
 */
package obvino.fr.app.gr.aum.composants.inapp.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.MyMap;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.inapp.service.BillingManager;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

/**
 * The in-app purchase screen: the premium offer for fans (one-time purchase) and the pro offer for
 * managers (subscription), with the InApp texts; a purchase goes to the store, and a refusal is said.
 */
public class FragmentInApp extends NewAFragment {

    /**
     * The home that back navigation returns to: whichever AFragmentHome the global component
     * provides.
     */
    @Inject
    AFragmentHome mFragmentHome;

    public FragmentInApp() {
        // Injecting in the constructor sets mFragmentHome before any lifecycle call can use it.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    protected int getIdLayout() {
        return R.layout.fragment_inapp;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void initializeDecor() {
        mDecorView.withClientBackground()
                .withLeftTop();
    }

    @Override
    public void buildIhm() {
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both blocks use the same inner view ids, so showOffer searches within one block only;
        // for example, inapp_tv_header inside inapp_ll_pro gets the defHeaderSubscription text.
        showOffer(view, R.id.inapp_ll_premium, "defHeaderOneShot", "defDescriptionCourtePremium",
                "defDescriptionCompletePremium", BillingManager.SKU_PREMIUM);
        showOffer(view, R.id.inapp_ll_pro, "defHeaderSubscription", "defDescriptionCourtePro",
                "defDescriptionCompletePro", BillingManager.SKU_PRO);
    }

    private void showOffer(View pView, int pOfferId, String pHeader, String pShort, String pFull, final String pSku) {
        View offer = pView.findViewById(pOfferId);
        ((TextView) offer.findViewById(R.id.inapp_tv_header)).setText(MyMap.getValueAtKey(pHeader).getmValue());
        ((TextView) offer.findViewById(R.id.inapp_tv_short)).setText(MyMap.getValueAtKey(pShort).getmValue());
        ((TextView) offer.findViewById(R.id.inapp_tv_full)).setText(MyMap.getValueAtKey(pFull).getmValue());
        Button buy = (Button) offer.findViewById(R.id.inapp_btn_buy);
        // Both offers use the same defBuy label.
        buy.setText(MyMap.getValueAtKey("defBuy").getmValue());
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pSku is final so that the listener can capture it; a successful purchase shows
                // nothing here, and only a false result shows the refusal.
                if (!BillingManager.getInstance().purchase(pSku)) {
                    // getView is read at click time, so the snackbar attaches to the fragment's
                    // current view.
                    new MessageUiUtils().showSnackbar(getView(), MyMap.getValueAtKey("defPurchaseRefused").getmValue(), null);
                }
            }
        });
    }

    @Override
    public void backNavigation() {
        ((MainActivity) getActivity()).navigateToFragment(mFragmentHome);
    }
}

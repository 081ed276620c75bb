/*
 * A manager screen that its presenter assembles. initPresenter creates the presenter, and buildIhm
 * wires the switch and order field to it and hands it the feature read from the arguments. The
 * presenter then calls the chained with* methods to pick texts, hints and listeners. The getters
 * read back what the user entered, and getOrderInEtOrder falls back to the order given to
 * withOrder. Back opens either the feature set by setBackTo or the features list, and
 * onDestroyView calls the presenter's onBackNavigation before the super call.
 */
package obvino.fr.app.gr.aum.composants.manager.detail.view;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.manager.detail.presenter.PresenterManagerDetail;
import obvino.fr.app.gr.aum.composants.manager.list.view.FragmentFeaturesListManager;
import obvino.fr.app.gr.aum.di.modules.FragmentHomeModule;

/**
 * The detail of one feature for the manager, the feature id being the argument "manager_detail".
 * PresenterManagerDetail builds it through the with* calls: each shows the view it fills, after
 * hideAllViews has hidden them all. The header is the description, the availability switch and
 * the order; then up to three top buttons, two fields and the cancel and validate buttons.
 */
public class FragmentManagerDetail extends NewAFragment {

    /**
     * Argument key holding the feature id. backNavigation reuses it to open another feature's
     * detail.
     */
    public static final String KEY_FEATURE = "manager_detail";

    /**
     * Package-private so the binder in the same package can assign them. Each annotation id
     * matches the one that binder looks up.
     */
    @BindView(R.id.manager_detail_btnleft)
    Button mBtnLeftTop;
    @BindView(R.id.manager_detail_btnright)
    Button mBtnRightTop;
    @BindView(R.id.getgallery_btn)
    Button mBtnFullWidthTop;
    @BindView(R.id.description_feature_tv)
    TextView mTvDescription;
    @BindView(R.id.feature_detail_switch)
    Switch mSwitch;
    @BindView(R.id.manager_roworder_til_order)
    TextInputLayout mTilOrder;
    @BindView(R.id.manager_row_change_order_et_number)
    EditText mEtOrder;
    @BindView(R.id.manager_sociaux_til1)
    TextInputLayout mTil1;
    @BindView(R.id.manager_sociaux_et1)
    EditText mEt1;
    @BindView(R.id.manager_sociaux_til2)
    TextInputLayout mTil2;
    @BindView(R.id.manager_sociaux_et2)
    EditText mEt2;
    @BindView(R.id.order_description_btn_add_dates)
    Button mBtnAddDates;
    @BindView(R.id.manager_detail_cancel)
    Button mBtnLeftBot;
    @BindView(R.id.manager_row_change_order_btn_ok)
    Button mBtnRightBot;

    private PresenterManagerDetail mPresenter;
    /**
     * An optional listener run after the presenter's own switch handling; null means none.
     */
    private View.OnClickListener mSwitchCallback;
    /** The feature's order, kept when the order field holds no number. */
    private int mOrder;
    /** The feature whose detail Back returns to; none returns to the features list. */
    private String mBackTo;

    @Override
    protected int getIdLayout() {
        return R.layout.manager_2et;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PresenterManagerDetail(this);
    }

    @Override
    public void initializeDecor() {
        mDecorView.withClientBackground().withLeftTop();
        // The home shortcut that the presenter shows at the top right.
        ((MainActivity) getActivity()).getIvRightTop().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).backSlide(new FragmentHomeModule().provides(new SBLogic()));
            }
        });
    }

    @Override
    public void buildIhm() {
        // The presenter is called first, then the optional callback, so the callback always runs
        // after onClickSwitch has returned.
        mSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onClickSwitch();
                if (mSwitchCallback != null) {
                    mSwitchCallback.onClick(v);
                }
            }
        });
        // The presenter is told on click, not on focus. This still works after
        // withOrderNonModifiable, which makes the field unfocusable but leaves it clickable.
        mEtOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onClickOrder();
            }
        });
        // The arguments must be set before the view is built. If none were set, getArguments()
        // returns null and this line throws.
        mPresenter.initFeature(mPresenter.getFeaturePassed(getArguments().getString(KEY_FEATURE)));
    }

    /** Leaving the screen, whatever the way, ends the presenter's picture events. */
    @Override
    public void onDestroyView() {
        mPresenter.onBackNavigation();
        super.onDestroyView();
    }

    @Override
    public void backNavigation() {
        // A feature id set with setBackTo opens that feature's detail in a new fragment. Otherwise
        // Back slides back to the features list.
        if (mBackTo != null) {
            ((MainActivity) getActivity()).navigateToAnotherFragment(new FragmentManagerDetail(), KEY_FEATURE, mBackTo);
        } else {
            ((MainActivity) getActivity()).backSlide(new FragmentFeaturesListManager());
        }
    }

    /**
     * Makes the view visible and returns it with its own type, so a setter can be chained, e.g.
     * show(mSwitch).setChecked(true).
     */
    private static <V extends View> V show(V pView) {
        pView.setVisibility(View.VISIBLE);
        return pView;
    }

    /**
     * The three edit texts are not in this list. Their with* methods show mTilOrder, mTil1 or
     * mTil2 instead.
     */
    public void hideAllViews() {
        for (View view : new View[]{mBtnLeftTop, mBtnRightTop, mBtnFullWidthTop, mTvDescription, mSwitch,
                mTilOrder, mTil1, mTil2, mBtnAddDates, mBtnLeftBot, mBtnRightBot}) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Hides only the description, the switch and the order, leaving buttons and fields as the
     * presenter set them.
     */
    public void hideHeader() {
        mTvDescription.setVisibility(View.GONE);
        mSwitch.setVisibility(View.GONE);
        mTilOrder.setVisibility(View.GONE);
    }

    public FragmentManagerDetail withToolbarTitle(String pTitle) {
        mDecorView.withTextToolbar(pTitle);
        return this;
    }

    public FragmentManagerDetail withDescription(CharSequence pDescription) {
        show(mTvDescription).setText(pDescription);
        return this;
    }

    /**
     * Keeps the order as the fallback for getOrderInEtOrder. E.g. withOrder(3, label) shows 3, and
     * if the user then empties the field, getOrderInEtOrder returns 3.
     */
    public FragmentManagerDetail withOrder(int pOrder, CharSequence pLabel) {
        mOrder = pOrder;
        show(mTilOrder).setHint(pLabel);
        mEtOrder.setText(String.valueOf(pOrder));
        return this;
    }

    /** The order shown as this text, which cannot be edited. */
    public FragmentManagerDetail withOrderNonModifiable(String pText) {
        // The hint is removed so only the text shows. Focus is turned off so the field cannot be
        // typed into, and no method here turns it back on.
        show(mTilOrder).setHint(null);
        mEtOrder.setText(pText);
        mEtOrder.setFocusable(false);
        return this;
    }

    public FragmentManagerDetail withSwitchChecked(boolean pChecked) {
        show(mSwitch).setChecked(pChecked);
        return this;
    }

    /**
     * Runs on each switch click after the presenter's onClickSwitch. Passing null removes it.
     */
    public FragmentManagerDetail withSwitchCallback(View.OnClickListener pCallback) {
        mSwitchCallback = pCallback;
        return this;
    }

    /**
     * Disables the switch without showing it; withSwitchChecked is what makes it visible.
     */
    public FragmentManagerDetail withAvailableNonModifiable() {
        mSwitch.setEnabled(false);
        return this;
    }

    /**
     * withTil1 sets the hint and withEt1 the text. Each shows the wrapper, so either alone makes
     * field 1 visible.
     */
    public FragmentManagerDetail withTil1(CharSequence pHint) {
        show(mTil1).setHint(pHint);
        return this;
    }

    public FragmentManagerDetail withTil2(CharSequence pHint) {
        show(mTil2).setHint(pHint);
        return this;
    }

    /**
     * Only the wrapper is shown; the edit text inside keeps whatever visibility the layout gave
     * it.
     */
    public FragmentManagerDetail withEt1(CharSequence pText) {
        show(mTil1);
        mEt1.setText(pText);
        return this;
    }

    public FragmentManagerDetail withEt2(CharSequence pText) {
        show(mTil2);
        mEt2.setText(pText);
        return this;
    }

    public FragmentManagerDetail withLeftTopBtn(CharSequence pText) {
        show(mBtnLeftTop).setText(pText);
        return this;
    }

    /**
     * Setting a listener neither shows the button nor keeps the previous listener. The button
     * stays hidden unless withLeftTopBtn is also called.
     */
    public FragmentManagerDetail withLeftTopCallback(View.OnClickListener pCallback) {
        mBtnLeftTop.setOnClickListener(pCallback);
        return this;
    }

    public FragmentManagerDetail withRightTopBtn(CharSequence pText) {
        show(mBtnRightTop).setText(pText);
        return this;
    }

    public FragmentManagerDetail withRightTopCallback(View.OnClickListener pCallback) {
        mBtnRightTop.setOnClickListener(pCallback);
        return this;
    }

    public FragmentManagerDetail withFullWidthTopBtn(CharSequence pText) {
        show(mBtnFullWidthTop).setText(pText);
        return this;
    }

    public FragmentManagerDetail withFullWidthTopCallback(View.OnClickListener pCallback) {
        mBtnFullWidthTop.setOnClickListener(pCallback);
        return this;
    }

    public FragmentManagerDetail withLeftBotBtn(CharSequence pText) {
        show(mBtnLeftBot).setText(pText);
        return this;
    }

    public FragmentManagerDetail withLeftBotBtnCallback(View.OnClickListener pCallback) {
        mBtnLeftBot.setOnClickListener(pCallback);
        return this;
    }

    public FragmentManagerDetail withRightBotBtn(CharSequence pText) {
        show(mBtnRightBot).setText(pText);
        return this;
    }

    public FragmentManagerDetail withRightBotCallback(View.OnClickListener pCallback) {
        mBtnRightBot.setOnClickListener(pCallback);
        return this;
    }

    /**
     * null sends Back to the features list; a feature id reopens this screen on that feature.
     */
    public FragmentManagerDetail setBackTo(String pFeatureId) {
        mBackTo = pFeatureId;
        return this;
    }

    /**
     * Reads the switch's current state, including any change the user made since
     * withSwitchChecked.
     */
    public boolean isSwitchChecked() {
        return mSwitch.isChecked();
    }

    public String getTextInEt1() {
        return mEt1.getText().toString();
    }

    public String getTextInEt2() {
        return mEt2.getText().toString();
    }

    /** The order typed, or the feature's order when the field holds no number. */
    public int getOrderInEtOrder() {
        // trim accepts spaces around the number, so " 5 " gives 5. An empty field, letters or a
        // number beyond int range throw NumberFormatException, and the stored order is returned. A
        // negative such as "-2" parses and is returned as is.
        try {
            return Integer.parseInt(mEtOrder.getText().toString().trim());
        } catch (NumberFormatException e) {
            return mOrder;
        }
    }

    /**
     * Returns the button itself, so the caller can change more than the text and listener set
     * through withRightTopBtn and withRightTopCallback.
     */
    public View getBtnRightTop() {
        return mBtnRightTop;
    }
}

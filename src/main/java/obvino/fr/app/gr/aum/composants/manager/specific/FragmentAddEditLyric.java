/*
 * Fragment for creating a Lyric or editing a stored one; which mode it is in depends on whether
 * arguments are present. onCreateView inflates the layout, binds views with ButterKnife, sets
 * localized hints and button texts, loads the lyric from the local SugarRecord store when a
 * position argument is given, and fills the two text fields. onResume then hides unused controls
 * and registers the fragment as the activity's back-navigation handler. mLyricToCreateUpdate is
 * the shared state: when it is null, validate creates a new Lyric through mLyricApi; otherwise it
 * updates that record, and delete is offered only then.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.app.Fragment;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orm.SugarRecord;
import com.parse.ParseObject;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.IBackNavigation;
import obvino.fr.app.gr.aum.common.IModelRemoteApi;
import obvino.fr.app.gr.aum.common.IVisuBuild;
import obvino.fr.app.gr.aum.common.IVisuDatas;
import obvino.fr.app.gr.aum.common.IVisuMultiLanguages;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLyrics;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

public class FragmentAddEditLyric extends Fragment implements IVisuMultiLanguages, IVisuDatas, IVisuBuild, IBackNavigation {

    @BindView(R.id.manager_sociaux_et1)
    EditText mEtTitle;
    @BindView(R.id.manager_sociaux_et2)
    EditText mEtContent;
    @BindView(R.id.manager_sociaux_til1)
    TextInputLayout mTilTitle;
    @BindView(R.id.manager_sociaux_til2)
    TextInputLayout mTilContent;

    @BindView(R.id.manager_detail_btnleft)
    Button mBtnLeft;
    @BindView(R.id.manager_detail_btnright)
    Button mBtnRight;
    @BindView(R.id.feature_detail_switch)
    Switch mSwitch;
    @BindView(R.id.description_feature_tv)
    TextView mTvDescriptionFeature;
    @BindView(R.id.manager_row_change_order_et_number)
    EditText mEtOrderFeature;
    @BindView(R.id.manager_row_change_order_btn_ok)
    Button mBtnValidate;
    @BindView(R.id.manager_detail_cancel)
    Button mBtnCancel;
    @BindView(R.id.manager_roworder_til_order)
    TextInputLayout mTilOrder;
    @BindView(R.id.getgallery_btn)
    Button mBtnGetGallery;
    @BindView(R.id.order_description_btn_add_dates)
    Button mBtnDelete;

    @Inject
    LanguageManager mLanguageManager;
    @Inject
    LanguageLyrics mLanguageLyrics;
    @Inject
    LanguageValidateCancel mLanguageValidateCancel;
    @Inject
    LanguageWarning mLanguageWarning;
    @Inject
    IModelRemoteApi<Lyric, ParseObject> mLyricApi;
    @Inject
    SBLogic mSBLogic;
    @Inject
    MessageUiUtils mMessageUtil;
    @Inject
    NetworkManager mNetworkManager;

    private Lyric mLyricToCreateUpdate;

    /**
     * Dependencies are injected in the constructor, so they are set before onCreateView reads
     * mSBLogic and the language objects.
     */
    public FragmentAddEditLyric() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.manager_2et, container, false);
        // Views must be bound before manageMultiLanguages and fillVisuWithDatas touch them.
        ButterKnife.bind(this,v);
        manageMultiLanguages();
        // retrieveLyric must run before fillVisuWithDatas, which reads mLyricToCreateUpdate.
        retrieveLyric();
        fillVisuWithDatas();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the hidden controls and the back handler are reapplied whenever
        // the fragment comes back to the front.
        buildIhm();
    }

    private void retrieveLyric() {
        // On récupère les arguments du fragment : la position de la lyric dans la liste locale.
        Bundle b = getArguments();

        // Without arguments the fragment stays in create mode with mLyricToCreateUpdate null.
        if(b != null) {
            // POS_LYRIC must hold a decimal string; parseInt throws otherwise.
            int posLyric = Integer.parseInt(b.getString("POS_LYRIC"));
            // The position indexes the list of all stored Lyric records, found with no condition;
            // for example "2" picks the third one, and the value must be below the list size.
            mLyricToCreateUpdate = SugarRecord.find(Lyric.class, null).get(posLyric);
        }


    }

    @Override
    public void initializeDecor() {
    }

    @Override
    public void buildIhm() {
        ((MainActivity)getActivity()).hideRightTop();
        // The shared layout holds controls for other manager screens; this screen keeps only the
        // two text fields and the validate, cancel and delete buttons.
        mTvDescriptionFeature.setVisibility(View.GONE);
        mEtOrderFeature.setVisibility(View.GONE);
        mTilOrder.setVisibility(View.GONE);
        mBtnGetGallery.setVisibility(View.GONE);
        mBtnLeft.setVisibility(View.GONE);
        mBtnRight.setVisibility(View.GONE);
        mSwitch.setVisibility(View.GONE);
        ((MainActivity)getActivity()).setBackNavigationImpl(this);

        // Delete is shown only when editing, so clickDelete is reachable only once a lyric has
        // been loaded.
        if(mLyricToCreateUpdate != null) {
            mBtnDelete.setVisibility(View.VISIBLE);
        } else {
            mBtnDelete.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.manager_row_change_order_btn_ok)
    public void callbackBtnCreateLyrics() {
        // The checks run in this order, so an offline device gets the no-internet message even for
        // a non-pro user.
        if(mNetworkManager.isConnected()) {
            if (MUser.isManagerPro()) {

                // Both fields must be non-empty, which also keeps the substring(0, 1) calls below
                // in range.
                if (!mEtTitle.getText().toString().isEmpty() && !mEtContent.getText().toString().isEmpty()) {

                    if (mLyricToCreateUpdate != null) {
                        // Only the first character is upper-cased: "hello world" becomes "Hello
                        // world", and the rest is kept as typed.
                        mLyricToCreateUpdate.setmTitle(mEtTitle.getText().toString().substring(0, 1).toUpperCase() + mEtTitle.getText().toString().substring(1));
                        mLyricToCreateUpdate.setmContent(mEtContent.getText().toString());
                        mLyricApi.update(mLyricToCreateUpdate);
                    } else {
                        // Creating applies the same title capitalization as updating.
                        Lyric lyricToCreate = new Lyric(mEtTitle.getText().toString().substring(0,1).toUpperCase()+mEtTitle.getText().toString().substring(1),mEtContent.getText().toString());

                        mLyricApi.create(lyricToCreate);
                    }

                } else {

                    // The empty-field message depends on the app variant reported by mSBLogic; if
                    // neither check holds, no message is shown.
                    if (mSBLogic.isAGMApp()) {
                        mMessageUtil.showSnackbar(getView(), mLanguageManager.getDefLyricsNotEmpty(), null);
                    } else if (mSBLogic.isAECMApp()) {
                        mMessageUtil.showSnackbar(getView(), mLanguageManager.getDefInfosNotEmpty(), null);
                    }

                }
            } else {
                // Only this snackbar gets a third argument, built by gotoIAP from the activity;
                // the others pass null.
                mMessageUtil.showSnackbar(getView(), mLanguageWarning.getDefProVersionNeeded(), mMessageUtil.gotoIAP(getActivity()));
            }
        } else {
            mMessageUtil.showSnackbar(getView(),mLanguageWarning.getDefNoInternet(),null);
        }

    }

    @OnClick(R.id.manager_detail_cancel)
    public void callbackCancel() {
        // Cancel behaves like the system back button.
        getActivity().onBackPressed();
    }

    @OnClick(R.id.order_description_btn_add_dates)
    public void clickDelete(){
        // Acts on the record loaded by retrieveLyric; the button is visible only in that case.
        mLyricApi.delete(mLyricToCreateUpdate);
    }

    @Override
    public void manageMultiLanguages() {
        // Hints differ per app variant, while the three button texts are set the same way for
        // both.
        if(mSBLogic.isAGMApp()) {
            mTilTitle.setHint(mLanguageLyrics.getDefTitleLyric());
            mTilContent.setHint(mLanguageLyrics.getDefContentLyric());
        } else if(mSBLogic.isAECMApp()){
            mTilTitle.setHint(mLanguageLyrics.getDefInfoPratiqueTitle());
            mTilContent.setHint(mLanguageLyrics.getDefInfoPratiqueContent());
        }
        mBtnValidate.setText(mLanguageValidateCancel.getDefValidate());
        mBtnCancel.setText(mLanguageValidateCancel.getDefCancel());
        mBtnDelete.setText(mLanguageValidateCancel.getDefDelete());
    }

    @Override
    public void fillVisuWithDatas() {
        // In create mode the fields keep whatever text the layout gives them.
        if(mLyricToCreateUpdate != null) {
            mEtTitle.setText(mLyricToCreateUpdate.getmTitle());
            mEtContent.setText(mLyricToCreateUpdate.getmContent());
        }
    }

    /**
     * Back leads to a new FragmentLyricsManagerList instance, passing null for both remaining
     * arguments.
     */
    @Override
    public void backNavigation() {
        ((MainActivity)getActivity()).navigateToAnotherFragment(new FragmentLyricsManagerList(),null, null);
    }
}

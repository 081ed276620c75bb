/*
 * This screen lets a manager turn the free fan zone setting on or off. The constructor pulls
 * dependencies from the global injector. buildIhm fills the labels and sets the switch to the
 * inverse of the stored config flag, and updateHeader picks the header text from the switch state.
 * Toggling only refreshes the header. Validate checks whether the user is a pro manager: if so, it
 * shows loading, sends the inverted switch value to the config API and logs an analytics event.
 * Otherwise it shows a snackbar whose action goes to in-app purchase. Cancel and back both open
 * FragmentManagerIntermediaire.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.manager.intermediaire.FragmentManagerIntermediaire;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

import timber.log.Timber;

public class FragmentFreeFanZone extends NewAFragment {
    @BindView(R.id.manager_free_fan_zone_tv)
    TextView mTvHeader;

    /**
     * Checked means the stored free fan zone flag is false, and validate sends the negation back.
     */
    @BindView(R.id.manager_free_fan_zone_btn)
    Switch mBtnFreeFanZone;
    @BindView(R.id.description_feature_tv)
    TextView mTvDescription;
    @BindView(R.id.manager_free_fan_zone_cancel)
    Button mBtnCancel;
    @BindView(R.id.manager_free_fan_zone_validate)
    Button mBtnValidate;
    //Injects
    @Inject
    LanguageManager mLanguageManager;
    /**
     * This is read only at build time to set the switch's initial state.
     */
    @Inject
    ParseConfig mParseConfig;
    /**
     * Only validate uses this, to persist the new value.
     */
    @Inject
    ParseConfigApi mParseConfigApi;
    @Inject
    LanguageWarning mLanguageWarning;
    @Inject
    LanguageValidateCancel mLanguageValidateCancel;
    @Inject
    MessageUiUtils mMessageUtil;
//----------------------------------------------------------------------------------------------------------------

    @Override
    protected int getIdLayout() {
        return R.layout.manager_free_fan_zone;
    }

    @Override
    public void backNavigation() {
        ((MainActivity) getActivity()).navigateToFragment(new FragmentManagerIntermediaire());
    }

    public FragmentFreeFanZone() {
        // Injection runs in the constructor, so every injected field is set before buildIhm or
        // initializeDecor use them.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    //----------------------------------------------------------------------------------------------------------------
    @Override
    protected void initPresenter() {
    }

    @Override
    public void buildIhm() {
        // This logs the injected language manager, which shows whether injection reached this
        // instance.
        Timber.tag("PersistInject").i("buildIhm: mLanguageManager : " + mLanguageManager);

        mTvDescription.setText(mLanguageManager.getDefDescriptionFanZone());
        mTvDescription.setTypeface(mTypeface);
        mTvHeader.setTypeface(mTypeface);
        //B. Buttons
        mBtnCancel.setText(mLanguageValidateCancel.getDefCancel());
        mBtnValidate.setText(mLanguageValidateCancel.getDefValidate());

        //Init par défaut
        mBtnFreeFanZone.setChecked( ! mParseConfig.ismFreeFanZone());
        // setChecked does not fire the click listener, so the header is refreshed by hand to match
        // the initial state.
        updateHeader();
    }

    @Override
    public void initializeDecor() {
        mDecorView.withTextToolbar(mLanguageManager.getDefTitleManageFanZone());
    }
//-------------------------------------------------------------------------------------------------------------------------
    //CALLBACK VIEW
    //-------------------------------------------------------------------------------------------------------------------------

    public void updateHeader(){
        // This reads the switch state at call time, so it serves both initial setup and every
        // later toggle.
        if( mBtnFreeFanZone.isChecked()){
            mTvHeader.setText(mLanguageManager.getDefTitleSwitchOnConfFanZone());
        }else{
            mTvHeader.setText(mLanguageManager.getDefTitleSwitchOffConfFanZone());
        }
    }
    //-------------------------------------------------------------------------------------------------------------------------
    @OnClick(R.id.manager_free_fan_zone_btn)
    public void onClickSwitch(){
        // A Switch toggles its checked state before calling its click listener, so updateHeader
        // already sees the new position.
        updateHeader();
    }
    //-------------------------------------------------------------------------------------------------------------------------

    @OnClick(R.id.manager_free_fan_zone_validate)
    public void onClickValidate(){

        //Vérifier si utilisateur autorisé
        if(MUser.isManagerPro()){
            //Afficher le chargement
            ((MainActivity) getActivity()).startLoading();
            //MAJ FANZONE USER si ok
            mParseConfigApi.updateFreeFanZone(!mBtnFreeFanZone.isChecked(), true);
            // Analytics
            Answers.getInstance().logCustom(new CustomEvent("free fan zone").putCustomAttribute("to",String.valueOf(! mBtnFreeFanZone.isChecked()) ));
        } else
        {mMessageUtil.showSnackbar(getView(),
            mLanguageWarning.getDefProVersionNeeded(), mMessageUtil.gotoIAP(getActivity()));
        }
    }

    /**
     * Cancel leaves without calling the config API, so an unvalidated switch change is discarded.
     */
    @OnClick(R.id.manager_free_fan_zone_cancel)
    public void onClickCancel(){
        ((MainActivity) getActivity()).navigateToFragment(new FragmentManagerIntermediaire());
    }


}

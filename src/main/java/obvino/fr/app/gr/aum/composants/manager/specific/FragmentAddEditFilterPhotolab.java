/*
 * Edits Photolab filters through a form. buildIhm labels the form and lists the stored filters.
 * Tapping a row loads that filter into the form and marks it as the one to change. Tapping the
 * image asks MainActivity for a gallery pick, and the result comes back as a PictureChosenEvent
 * that sets mUri and the preview. Validate checks the pro rights and the image, copies the form
 * into a Filtre and has the API create or update it, and a RefreshEvent for Filtre reloads the
 * list. The event bus subscription lasts from initPresenter to onDestroyView.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.net.Uri;
import android.support.design.widget.TextInputLayout;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;

import com.orm.SugarRecord;
import com.parse.ParseFile;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.manager.detail.view.FragmentManagerDetail;
import obvino.fr.app.gr.aum.composants.photolab.Filtre;
import obvino.fr.app.gr.aum.composants.photolab.FiltrePhotolabApi;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.events.PictureChosenEvent;
import obvino.fr.app.gr.aum.core.events.RefreshEvent;
import obvino.fr.app.gr.aum.core.events.StartProgressEvent;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.ImageUtils;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

/**
 * Adds a Photolab filter, or changes the one picked in the list of stored filters: its image from
 * the gallery, its order, whether the picture is cropped to it and whether it moves with the
 * fingers. Validating needs the pro version; a new filter needs an image.
 */
public class FragmentAddEditFilterPhotolab extends NewAFragment {

    /** Request code of the gallery pick of the filter image. */
    static final int REQUEST_FILTER_IMAGE = 3;

    @BindView(R.id.manager_filter_lv)
    ListView mListView;
    @BindView(R.id.manager_filter_iv)
    ImageView mIvFilter;
    @BindView(R.id.manager_filter_btn_image)
    Button mBtnImage;
    @BindView(R.id.manager_filter_til_order)
    TextInputLayout mTilOrder;
    @BindView(R.id.manager_filter_et_order)
    EditText mEtOrder;
    @BindView(R.id.manager_filter_sw_crop)
    Switch mSwCrop;
    @BindView(R.id.manager_filter_sw_gesture)
    Switch mSwGesture;
    @BindView(R.id.manager_filter_btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.manager_filter_btn_validate)
    Button mBtnValidate;

    @Inject
    LanguageManager mLanguageManager;
    @Inject
    LanguageWarning mLanguageWarning;
    @Inject
    LanguageValidateCancel mLanguageValidateCancel;
    @Inject
    ConfDivers mConfDivers;
    @Inject
    FiltrePhotolabApi mFiltreApi;
    @Inject
    EventBus mEventBus;
    @Inject
    MessageUiUtils mMessageUtil;

    /**
     * Holds the filters in the same order as the list rows, so a row position indexes straight
     * into it.
     */
    private List<Filtre> mFiltres;
    /** The filter being changed; null for a new one. */
    private Filtre mFiltre;
    /** The image picked in the gallery, if any. */
    private Uri mUri;

    public FragmentAddEditFilterPhotolab() {
        // Injection runs in the constructor, so every @Inject field is set before any lifecycle
        // callback uses it.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    protected int getIdLayout() {
        return R.layout.manager_filter_photolab;
    }

    @Override
    protected void initPresenter() {
        // Must stay paired with the unregister in onDestroyView, since greenrobot EventBus refuses
        // to register the same subscriber a second time.
        mEventBus.register(this);
    }

    @Override
    public void onDestroyView() {
        mEventBus.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void initializeDecor() {
        mDecorView.withTextToolbar(mLanguageManager.getDefAddChangeFilter())
                .withClientBackground()
                .withLeftTop();
    }

    @Override
    public void buildIhm() {
        mBtnImage.setText(mLanguageManager.getDefChangeImagePhotoLab());
        mTilOrder.setHint(mLanguageManager.getDefOrderFeature());
        mSwCrop.setText(mLanguageManager.getDefDescriptionCrop());
        mSwGesture.setText(mLanguageManager.getDefDescriptionGesture());
        mBtnCancel.setText(mLanguageValidateCancel.getDefCancel());
        mBtnValidate.setText(mLanguageValidateCancel.getDefValidate());
        fillList();
    }

    /** The stored filters, each named by its order. */
    private void fillList() {
        // With no where clause, this reads every stored filter.
        mFiltres = SugarRecord.find(Filtre.class, null);
        List<String> names = new ArrayList<>();
        for (Filtre filtre : mFiltres) {
            // A filter whose order is 2 shows as the order label followed by " 2".
            names.add(mLanguageManager.getDefOrderFeature() + " " + filtre.getmOrder());
        }
        mListView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
    }

    @OnItemClick(R.id.manager_filter_lv)
    public void onItemClick(int pPosition) {
        // mUri is cleared so that an image picked earlier is not attached to the filter just
        // selected.
        mFiltre = mFiltres.get(pPosition);
        mUri = null;
        mEtOrder.setText(String.valueOf(mFiltre.getmOrder()));
        mSwCrop.setChecked(mFiltre.isCrop());
        mSwGesture.setChecked(mFiltre.isGesture());
        // A local copy of the image is shown when there is one; otherwise it is loaded from its
        // URL.
        if (mFiltre.getLocalPath() != null) {
            Picasso.with(getActivity()).load(new File(mFiltre.getLocalPath())).into(mIvFilter);
        } else {
            Picasso.with(getActivity()).load(mFiltre.getmUrl()).into(mIvFilter);
        }
    }

    /**
     * The request code lets onPictureChosenEvent tell this pick apart from other gallery requests.
     */
    @OnClick({R.id.manager_filter_btn_image, R.id.manager_filter_iv})
    public void onClickImage() {
        ((MainActivity) getActivity()).requestGallery(REQUEST_FILTER_IMAGE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPictureChosenEvent(PictureChosenEvent pEvent) {
        // Picks made with any other request code are ignored.
        if (pEvent.getRequestCode() == REQUEST_FILTER_IMAGE) {
            mUri = pEvent.getUri();
            // Only the preview changes here; the image is sent only when validate is pressed.
            Picasso.with(getActivity()).load(mUri).into(mIvFilter);
        }
    }

    /** The filters were fetched again after a change. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent pEvent) {
        // Refreshes for other model classes are ignored.
        if (pEvent.getModel() == Filtre.class) {
            fillList();
        }
    }

    @OnClick(R.id.manager_filter_btn_validate)
    public void onClickValidate() {
        // Either the user's pro status or the configuration flag is enough to go on.
        if (!MUser.isManagerPro() && !mConfDivers.isDefManagerIsPro()) {
            mMessageUtil.showSnackbar(getView(), mLanguageWarning.getDefProVersionNeeded(), mMessageUtil.gotoIAP(getActivity()));
            return;
        }
        // A new filter cannot be made without an image, but a filter being changed may keep its
        // current one.
        if (mFiltre == null && mUri == null) {
            mMessageUtil.showSnackbar(getView(), mLanguageManager.getDefChangeImagePhotoLab(), null);
            return;
        }
        // An edited filter is changed in place, so the objects in mFiltres carry the new values
        // before the save is done.
        Filtre filtre = mFiltre != null ? mFiltre : new Filtre();
        String order = mEtOrder.getText().toString().trim();
        // Empty text gives order 0, and " 5 " is trimmed and gives 5. Text that is not an integer,
        // such as "5a", makes Integer.parseInt throw NumberFormatException.
        filtre.setmOrder(order.isEmpty() ? 0 : Integer.parseInt(order));
        filtre.setCrop(mSwCrop.isChecked());
        filtre.setGesture(mSwGesture.isChecked());
        // The file is null when no image has been picked since the last row was selected.
        ParseFile file = mUri != null ? new ImageUtils().uriToParsefile(mUri) : null;
        // The progress indicator starts before the API call, which runs on its own.
        mEventBus.post(new StartProgressEvent());
        // Whether mFiltre is set decides between creating and updating.
        if (mFiltre == null) {
            mFiltreApi.createToParse(filtre, file);
        } else {
            mFiltreApi.update(filtre, file);
        }
    }

    /**
     * Cancel and the back action both open the manager detail screen for the "PHOTOLAB" feature.
     */
    @OnClick(R.id.manager_filter_btn_cancel)
    @Override
    public void backNavigation() {
        ((MainActivity) getActivity()).navigateToAnotherFragment(new FragmentManagerDetail(),
                FragmentManagerDetail.KEY_FEATURE, "PHOTOLAB");
    }
}

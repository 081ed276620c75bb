/*
 * Shows the features a manager can manage as RecyclerView rows. Each row has an icon, tint
 * colours, an availability switch and the feature's order number. The adapter loads its list once
 * from the presenter. Each view holder loads its own copy and indexes it with
 * getAdapterPosition(), so both lists must match in order and size. When mSBLogic.isAECMApp() or
 * isAGMApp() is true, the holder adds a switch listener that sends user toggles through
 * FeatureApi.changeAvailableToParse. Some feature ids are held switched on. A row click opens the
 * detail screen and records the position in FragmentFeaturesListManager.oldPosToScroll.
 */
package obvino.fr.app.gr.aum.composants.manager.list.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.parse.ParseUser;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.manager.detail.view.FragmentManagerDetail;
import obvino.fr.app.gr.aum.composants.manager.list.presenter.PresenterListFeaturesManager;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.features.FeatureApi;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

public class AdapterListFeatures extends RecyclerView.Adapter<AdapterListFeatures.FeaturesViewHolder> {

    private PresenterListFeaturesManager mPresenterListFeaturesManager;

    /**
     * Snapshot taken in the constructor and never reloaded, so changes in the database appear only
     * in a new adapter.
     */
    private List<Feature> mListFeatures;

    /**
     * Supplies the colour strings used to tint each row.
     */
    @Inject
    ParseConfig mParseConfig;
    @Inject
    SBLogic mSBLogic;

    Context mContext;

    public AdapterListFeatures(PresenterListFeaturesManager presenterListFeaturesManager) {
        // Injection runs first so mParseConfig and mSBLogic are set before any binding uses them.
        InjectorHelper.getGlobalComponent().inject(this);

        mPresenterListFeaturesManager = presenterListFeaturesManager;
        mListFeatures = presenterListFeaturesManager.getAllFeaturesManagerCanManage();
        // The fragment's activity serves as the Context for resource lookups and Picasso.
        mContext = mPresenterListFeaturesManager.getContext();

    }

    @Override
    public int getItemCount() {
        return mListFeatures.size();
    }

    @Override
    public void onBindViewHolder(FeaturesViewHolder featuresViewHolder, final int i) {

        // The row shows the feature at index i of the adapter's own list.
        Feature feature = mListFeatures.get(i);
        // Filling the row is no user action: its switch listener sends nothing meanwhile.
        featuresViewHolder.mBinding = true;

        Timber.i(" i : "+i+" , feature : " + feature);

        // nom de l'image de la feature, sans extension
        String fileName = feature.getFeaturesBtn();

        // The button file name must contain a dot, otherwise lastIndexOf gives -1 and substring
        // throws; for example "ic_news.png" becomes "ic_news".
        fileName = fileName.substring(0, fileName.lastIndexOf('.'));

        // getIdentifier returns 0 when no drawable with that name is bundled.
        int resID = mContext.getResources().getIdentifier(fileName, "drawable", mContext.getPackageName());

        Timber.i("initHomePageArtists: " + "resID = " + resID + ", name : " + fileName);

        // A bundled drawable takes precedence over the local file. If neither applies, the image
        // view keeps whatever it showed before.
        if (resID != 0) {//si icone existe dans l app
            Timber.i("initHomePageArtists: rendering image feature from apk : " + fileName);
            Picasso.with(mContext)
                    .load(resID)
                    .into(featuresViewHolder.imageFeature);

        } else if (feature.getmLocalPathImg() != null) {
            Timber.i("initHomePageArtists: rendering image feature from remote : " + fileName);

            // Falls back to the image file stored at the feature's local path, once downloaded.
            Picasso.with(mContext)
                    .load(new File(feature.getmLocalPathImg()))
                    .into(featuresViewHolder.imageFeature);

        }

        if (mParseConfig.getmCouleurApp() != null) {

            // Color.parseColor takes strings such as "#RRGGBB" and throws IllegalArgumentException
            // on a format it does not know.
            featuresViewHolder.imageFeatureCircle.setColorFilter(Color.parseColor(mParseConfig.getmCouleurFeatures()));
            featuresViewHolder.ivArrow.setColorFilter(Color.parseColor(mParseConfig.getmCouleurApp()));
        }


        String idFeature = mListFeatures.get(i).getmFeatureId();

        // These five ids always show as switched on, whatever their stored availability.
        if (idFeature.equals("TIMELINE") || idFeature.equals("NEWS") || idFeature.equals("MEDIA")
                || idFeature.equals("TOUR") || idFeature.equals("TOP")) {
            featuresViewHolder.btnSwitch.setChecked(true);
        } else {
            // Every other feature mirrors its stored availability, and its switch can be clicked.
            featuresViewHolder.btnSwitch.setChecked(mListFeatures.get(i).isAvailable());
            featuresViewHolder.btnSwitch.setClickable(true);
            featuresViewHolder.btnSwitch.setVisibility(View.VISIBLE);
        }

        if (feature.isActif()) {
            featuresViewHolder.backgroundImg.setBackgroundColor(mContext.getResources().getColor(R.color.white80p));
        }

        featuresViewHolder.backgroundImg.setBackgroundColor(mContext.getResources().getColor(R.color.white80p));
        featuresViewHolder.tvOrder.setTextColor(Color.BLACK);
        featuresViewHolder.tvLabelOrder.setTextColor(Color.BLACK);
        featuresViewHolder.btnSwitch.setVisibility(View.VISIBLE);

        //-----------------------Set booleen switch et ordre------------------------------------
        featuresViewHolder.tvOrder.setText(String.valueOf(mListFeatures.get(i).getOrder()));


        //-------------------------------affichage graphique options--------------------------------
        //si l'application est AECM on bloque l'acces a certains éléments
        if (mSBLogic.isAECMApp()) {
            //--------disabled switch checked APPELE UNIQUEMENT POUR LES VUES VISIBLES----------
            if (idFeature.equals("TOUR") || idFeature.equals("ARTISTES") || idFeature.equals("PHOTOLAB") || idFeature.equals("NEWS")){
                // Under isAECMApp() this overrides the earlier choice: "ARTISTES" shows as on here
                // even when it is not available.
                featuresViewHolder.btnSwitch.setChecked(true);
            }else{
                featuresViewHolder.btnSwitch.setChecked(feature.isAvailable());
            }

        }
        // Cleared only after every setChecked above, so the listeners ignore all of them.
        featuresViewHolder.mBinding = false;

    }

    @Override
    public FeaturesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.manager_cardview_list_features, viewGroup, false);
        return new FeaturesViewHolder(v, mPresenterListFeaturesManager);
    }

    /**
     * Holds one row's views and wires its switch and click behaviour once, when the holder is
     * created.
     */
    public static class FeaturesViewHolder extends RecyclerView.ViewHolder {

        private PresenterListFeaturesManager mPresenterListFeaturesManager;

        @BindView(R.id.fragment_home_iv_background)
        ImageView backgroundImg;
        @BindView(R.id.manager_list_tv_order)
        TextView tvOrder;
        @BindView(R.id.cardview_feature_tv_order)
        TextView tvLabelOrder;
        @BindView(R.id.fragment_list_features_manager_switch)
        protected Switch btnSwitch;
        @BindView(R.id.cardview_list_features_iv_fleche)
        ImageView ivArrow;
        @BindView(R.id.fragment_list_features_manager_iv_feature)
        ImageView imageFeature;
        @BindView(R.id.adapter_home_iv_circle)
        ImageView imageFeatureCircle;
        @Inject
        Typeface mTypeface;
        @Inject
        LanguageManager mLanguageManager;
        @Inject
        FeatureApi mFeatureApi;
        @Inject
        SBLogic mSBLogic;
        protected View view;
        /**
         * True while onBindViewHolder fills the row; the switch listeners return early while it is
         * set.
         */
        boolean mBinding;

        /**
         * Separate copy of the feature list; positions from getAdapterPosition() index into it.
         */
        private List<Feature> mListFeature;

        public FeaturesViewHolder(View v, PresenterListFeaturesManager presenterListFeaturesManager) {
            super(v);
            // Views must be bound before tvLabelOrder is used below.
            ButterKnife.bind(this, v);
            // Injection must come before mLanguageManager and mTypeface are read.
            InjectorHelper.getGlobalComponent().inject(this);
            mPresenterListFeaturesManager = presenterListFeaturesManager;
            this.view = v;

            tvLabelOrder.setText(mLanguageManager.getDefOrderFeature());
            tvLabelOrder.setTypeface(mTypeface);

            // Every new holder runs its own database query through the presenter.
            mListFeature = mPresenterListFeaturesManager.getAllFeaturesManagerCanManage();

            for (Feature feature : mListFeature) {
                Timber.tag("fee").i("2 : " + feature);
            }



            // If neither isAECMApp() nor isAGMApp() is true, the switch gets no listener and
            // toggles send nothing.
            if (mSBLogic.isAECMApp()) {

                btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (mBinding) return;
                        Feature f = mListFeature.get(getAdapterPosition());

                        if (f.getmFeatureId().equals("TOUR") || f.getmFeatureId().equals("ARTISTES")
                                || f.getmFeatureId().equals("PHOTOLAB") || f.getmFeatureId().equals("NEWS")){
                            // Snaps the switch back on; the nested callback sees isChecked true,
                            // hits this branch again, and setChecked(true) changes nothing, so the
                            // recursion stops.
                            btnSwitch.setChecked(true);
                        }else{
                            mFeatureApi.changeAvailableToParse(btnSwitch.isChecked(), mListFeature.get(getAdapterPosition()));
                        }
                    }
                });
            } else if (mSBLogic.isAGMApp()) {
                btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (mBinding) return;
                        Feature f = mListFeature.get(getAdapterPosition());

                        // Changes are sent only while a Parse user is logged in; otherwise the
                        // switch moves but nothing is sent.
                        if (ParseUser.getCurrentUser() != null) {
                            if (!f.getmFeatureId().equals("TIMELINE") && !f.getmFeatureId().equals("NEWS") && !f.getmFeatureId().equals("MEDIA")
                                    && !f.getmFeatureId().equals("TOUR") && !f.getmFeatureId().equals("TOP")) {
                                mFeatureApi.changeAvailableToParse(btnSwitch.isChecked(), f);
                            } else {
                                // These five ids cannot be switched off; the switch returns to on.
                                btnSwitch.setChecked(true);
                            }
                        }
                    }
                });
            }

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records a "Manager" event whose "to" attribute is the tapped feature id.
                    Answers.getInstance().logCustom(new CustomEvent("Manager")
                            .putCustomAttribute("to", mListFeature.get(getAdapterPosition()).getmFeatureId()));

                    // The detail fragment receives the feature id under the key "manager_detail".
                    mPresenterListFeaturesManager.navigue(new FragmentManagerDetail(), "manager_detail",
                            mListFeature.get(getAdapterPosition()).getmFeatureId());

                    // Saved so the list can scroll back to this row when it is rebuilt.
                    FragmentFeaturesListManager.oldPosToScroll = getAdapterPosition();
                }
            });
        }
    }
}

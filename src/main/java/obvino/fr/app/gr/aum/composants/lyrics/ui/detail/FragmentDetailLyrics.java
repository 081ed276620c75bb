/*
 * Shows one lyric as a pager page: the page index in its arguments picks a row from the
 * title-sorted Lyric table, and the title and content go into two text views. The constructor
 * injects the dependencies and onCreateView binds the views. Then buildIhm styles the screen
 * before fillVisuWithDatas fills it, and onDestroyView releases the bindings. Managers see an edit
 * button that sends the lyric title to MainActivity. Tapping the bottom-right image opens a shop
 * web page.
 */
package obvino.fr.app.gr.aum.composants.lyrics.ui.detail;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.orm.SugarRecord;
import com.orm.query.Condition;
import com.orm.query.Select;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.IVisuBuild;
import obvino.fr.app.gr.aum.common.IVisuDatas;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.UiUtils;

import timber.log.Timber;

public class FragmentDetailLyrics extends Fragment implements IVisuDatas, IVisuBuild {

    //////////////////
    // FIELDS

    private Lyric mCurrentLyric;
    private Unbinder mUnbinder;

    @BindView(R.id.fragment_timeline_tv_toolbar) TextView tvToolbarTitle;
    @BindView(R.id.detail_lyrics_title) TextView tvTitleLyric;
    @BindView(R.id.detail_lyrics_content) TextView tvContentLyric;
    @BindView(R.id.detail_lyrics_fab_edit) FloatingActionButton fab;
    @BindView(R.id.tour_detail_ll_toolbar) LinearLayout llToolbar;
    @BindView(R.id.squelette_iv_bas_droit) ImageView mIvRightBot;

    //////////////////
    // INJECTION

    @Inject Typeface mTypeface;
    @Inject UiUtils mUiUtils;
    @Inject SBLogic mSBLogic;
    @Inject ParseConfig mParseConfig;

    public FragmentDetailLyrics() {

        // Injection runs in the constructor, so the typeface, utilities, app logic and remote
        // config are set before any lifecycle callback reads them.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    ///////////////
    // LIFECYCLE

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.lyrics_detail, container, false);
        mUnbinder = ButterKnife.bind(this, v);
        // Binding must come first, because both calls below write to the bound views.
        buildIhm();
        fillVisuWithDatas();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pager keeps this fragment when its page goes off-screen; the views and listeners go.
        mUnbinder.unbind();
    }

    /**
     * The page index goes into the arguments, which Android restores along with the fragment, and
     * fillVisuWithDatas reads it under the same "POSITION" key.
     */
    public static FragmentDetailLyrics newInstance(int pos) {
        FragmentDetailLyrics f = new FragmentDetailLyrics();
        Bundle b = new Bundle();
        b.putInt("POSITION", pos);
        f.setArguments(b);
        return f;
    }

    @OnClick(R.id.detail_lyrics_fab_edit)
    public void callbackFab() {

        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("NAVIGATION_TO", "LYRICS_AS_MANAGER");
        // MainActivity receives only the title to identify the lyric, and fillVisuWithDatas must
        // already have set mCurrentLyric. The host activity is finished afterwards.
        intent.putExtra("LYRICS_TO_EDIT", mCurrentLyric.getmTitle());
        startActivity(intent);
        getActivity().finish();
    }

    ///////////////
    // METHODS

    @Override
    public void fillVisuWithDatas() {
        // posLyric must be below the row count, and the pager adapter reports that same table's
        // size as its page count.
        int posLyric = getArguments().getInt("POSITION");

        List<Lyric> lyricList = SugarRecord.find(Lyric.class, null);
        Timber.tag("INFO_PRATIQUE").i("mlyrics : " + lyricList);
        if (lyricList != null) {

            if (!lyricList.isEmpty()) {
                // This comparator matches Lyric.orderByTitle, which ActivityDetailLyric uses to
                // turn an object id into a page index. If the two orders differed, the activity
                // would open the wrong lyric.
                Collections.sort(lyricList, new Comparator<Lyric>() {
                    @Override
                    public int compare(Lyric object1, Lyric object2) {
                        return object1.getmTitle().compareTo(object2.getmTitle());
                    }
                });
            }

            mCurrentLyric = lyricList.get(posLyric);
            tvTitleLyric.setText(mCurrentLyric.getmTitle());
            tvContentLyric.setText(mCurrentLyric.getmContent());
        }
    }

    @Override
    public void buildIhm() {
        // TYPEFACE
        tvContentLyric.setTypeface(mTypeface);
        tvTitleLyric.setTypeface(mTypeface);

        // TOOLBAR
        Feature feature = Select.from(Feature.class).where(Condition.prop("featureid").eq("LYRICS")).first();
        mUiUtils.manageToolbar(tvToolbarTitle, feature, false);
        // The app colour must be a string Color.parseColor accepts, such as "#3366cc", or this
        // throws IllegalArgumentException.
        llToolbar.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));
        // Only the exact lowercase "#ffffff" turns the lyric title black, so "#FFFFFF" keeps the
        // default colour.
        if (mParseConfig.getmCouleurApp().equals("#ffffff")) {
            tvTitleLyric.setTextColor(Color.parseColor("#000000"));
        }

        // IMAGE
        if (mSBLogic.isNoObvino()) {

            // The first app type that matches picks the corner image, and any app that is neither
            // type gets the default logo. Picasso loads the image when an activity is attached;
            // otherwise the drawable is decoded straight into a bitmap.
            if (getActivity() != null)
                Picasso.with(getActivity()).load(R.drawable.common_coin_inferieur_droit_empty_319x201).into(mIvRightBot);
            else {
                mIvRightBot.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.common_coin_inferieur_droit_empty_319x201));
            }
        } else if (mSBLogic.isAECMApp()) {
            if (getActivity() != null)
                Picasso.with(getActivity()).load(R.drawable.coin_inferieur_droit_ec).into(mIvRightBot);
            else
                mIvRightBot.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.coin_inferieur_droit_ec));
        } else {
            //Logo SB
            if (getActivity() != null)
                Picasso.with(getActivity()).load(R.drawable.common_coin_inferieur_sb).into(mIvRightBot);
            else
                mIvRightBot.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.common_coin_inferieur_sb));
        }

        // DISPO FAB EDIT
        if (((ActivityDetailLyric) getActivity()).isManager()) {
            // Reached when the host reports a manager, and the host must be an ActivityDetailLyric
            // for the cast above: the edit button gets a white tint and becomes visible and
            // clickable.
            fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white_obvino)));
            fab.setClickable(true);
            fab.setVisibility(View.VISIBLE);
        } else {
            fab.setClickable(false);
            // GONE, unlike INVISIBLE, also takes the button out of the layout, and
            // setClickable(false) blocks taps as well.
            fab.setVisibility(View.GONE);
        }
    }

    @Override
    public void initializeDecor() {

    }


    /**
     * The shop URL comes from the first stored ConfJsonUrl row, so at least one row must exist.
     * AGM apps open the ObviNo shop URL and all other apps open the event app shop URL.
     */
    @OnClick(R.id.squelette_iv_bas_droit)
    public void onClickBottomRight() {

        if (mSBLogic.isAGMApp()) {

            ActivitySocial.navigateToWV(getActivity(), SugarRecord.find(ConfJsonUrl.class, null).get(0).getDefObviNoShopUrl());
        } else {
            ActivitySocial.navigateToWV(getActivity(), SugarRecord.find(ConfJsonUrl.class, null).get(0).getDefSoundEventAppShopUrl());
        }
    }
}

/*
 * Shows one artist's detail screen. buildIhm reads the FROM page and OBJECT_ID from the arguments,
 * loads the artist from the local Sugar database, and fills the image, one schedule row per event
 * and one link row per non-empty social URL. It then labels the three tab buttons and clicks the
 * left one. Each button handler highlights its button in the configured app colour, hides the
 * other two panels and shows its own, so only one of schedules, description or links is visible at
 * a time. backNavigation uses the stored FROM value to choose the screen to return to.
 */
package obvino.fr.app.gr.aum.composants.artiste.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orm.SugarRecord;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.artiste.liste.FragmentArtisteList;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageTour;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.composants.tour.list.ActivityListTour;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;
import obvino.fr.app.gr.aum.core.artistevent.ArtisteParse;
import obvino.fr.app.gr.aum.core.artistevent.EventParse;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

public class FragmentArtisteDetail extends NewAFragment {

    @Inject
    ParseConfig mParseConfig;

    @BindView(R.id.iv) ImageView iv;

    @BindView(R.id.tv_description) TextView tv_description;

    @BindView(R.id.ll_horaires) LinearLayout ll_horaires;
    @BindView(R.id.ll_liens) LinearLayout ll_liens;

    @BindView(R.id.btn_left) Button btn_left;
    @BindView(R.id.btn_middle) Button btn_middle;
    @BindView(R.id.btn_right) Button btn_right;

    @Inject
    LanguageTour mLanguageTour;

    private String mFromPage;
    private ArtisteParse mArtisteParse;
    /**
     * Holds every schedule row, because the rows sit directly in ll_horaires and are shown or
     * hidden one by one instead of hiding the container.
     */
    private List<RelativeLayout> listHoraires = new ArrayList<>();

    /**
     * Injection runs in the constructor, so the config and translations are set before any
     * lifecycle method reads them.
     */
    public FragmentArtisteDetail() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * Set by initPresenter. initializeDecor reads the toolbar title through it, so initPresenter
     * must run first.
     */
    private PresenterArtisteDetail mPresenterArtisteDetail;

    @Override
    protected int getIdLayout() {
        return R.layout.artiste_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenterArtisteDetail = new PresenterArtisteDetail(this);
    }

    @Override
    public void initializeDecor() {
        mDecorView.withTextToolbar(mPresenterArtisteDetail.getNameToolbar())
                .withClientBackground()
                .withNoIconTopRight()
                .withNoRightBot()
                .withToolbarColor("#000000");
    }

    @Override
    public void backNavigation() {
        // FROM is compared by value. AGENDA opens the tour list activity, ARTISTES reopens the
        // full artist list, and HOME reopens the list with this artist's objectId. A null or any
        // other value leaves navigation unchanged.
        if (mFromPage != null && mFromPage.equals("AGENDA")) {
            getActivity().startActivity(new Intent(getActivity(), ActivityListTour.class));
        } else if (mFromPage != null && mFromPage.equals("ARTISTES")) {
            // The list needs its arguments: the list of all the artists, as from HOME.
            ((MainActivity) getActivity()).navigateToFragment(FragmentArtisteList.newInstance(0, "HOME", null));
        } else if (mFromPage != null && mFromPage.equals("HOME")) {
            ((MainActivity) getActivity()).navigateToFragment(FragmentArtisteList.newInstance(0, mFromPage, String.valueOf(mArtisteParse.getObjectId())));
        }
    }

    @Override
    public void buildIhm() {
        // The screen expects arguments whose OBJECT_ID matches a stored artist. get(0) takes the
        // first match, so an id with no record cannot be shown.
        Bundle extras = getArguments();
        if (extras != null) {
             mFromPage = extras.getString("FROM");
             mArtisteParse = SugarRecord.find(ArtisteParse.class, "objectid = ?", extras.getString("OBJECT_ID")).get(0);
        }
        uiWithDataArtist();
        btn_left.setText(mLanguageTour.getDefSchedule());
        btn_middle.setText(mLanguageTour.getDefBtnDescription());
        btn_right.setText(mLanguageTour.getDefBtnLink());

        // Simulating a tap runs onClickHoraire, so the screen opens on the schedules tab with the
        // description and links hidden.
        btn_left.performClick();
    }

    private void uiWithDataArtist() {
        Picasso.with(getActivity()).load(mArtisteParse.getmUrlImage()).into(iv);

        // Each event, in the order EventParse.order returns, adds one row paired with the agenda
        // that AgendaParse finds for it.
        List<EventParse> eventParseListOrdered = EventParse.order(EventParse.getAllEventsForArtist(mArtisteParse));
        Timber.i("uiWithDataArtist: eventparse list ordered : " + eventParseListOrdered);
        for (EventParse eventParse : eventParseListOrdered) {
            addHoraireArtisteParse(AgendaParse.getAgendaWithEvent(eventParse), eventParse);
        }

        // Links are added in a fixed order: YouTube, Bandcamp, Facebook, Twitter, Instagram,
        // stream, then website. Null or empty URLs are skipped, so an artist with only Facebook
        // and a website gets two rows, in that order.
        if (mArtisteParse.getmYoutube() != null && !mArtisteParse.getmYoutube().isEmpty()) {
            addLink(mArtisteParse.getmYoutube(), mLanguageTour.getDefGoYoutube());
        }
        if (mArtisteParse.getmBandcamp() != null && !mArtisteParse.getmBandcamp().isEmpty()) {
            addLink(mArtisteParse.getmBandcamp(), mLanguageTour.getDefGoBandcamp());
        }
        if (mArtisteParse.getmFacebook() != null && !mArtisteParse.getmFacebook().isEmpty()) {
            addLink(mArtisteParse.getmFacebook(), mLanguageTour.getDefGoFacebook());
        }
        if (mArtisteParse.getmTwitter() != null && !mArtisteParse.getmTwitter().isEmpty()) {
            addLink(mArtisteParse.getmTwitter(), mLanguageTour.getDefGoTwitter());
        }
        if (mArtisteParse.getmInstagram() != null && !mArtisteParse.getmInstagram().isEmpty()) {
            addLink(mArtisteParse.getmInstagram(), mLanguageTour.getDefGoInstagram());
        }
        if (mArtisteParse.getmStream() != null && !mArtisteParse.getmStream().isEmpty()) {
            addLink(mArtisteParse.getmStream(), mLanguageTour.getDefGoStream());
        }
        if (mArtisteParse.getmWebsite() != null && !mArtisteParse.getmWebsite().isEmpty()) {
            addLink(mArtisteParse.getmWebsite(), mLanguageTour.getDefGoWebsite());
        }
    }

    /**
     * Each tab handler follows the same four steps: highlight its own button, hide the other two
     * panels, then show its own panel.
     */
    @OnClick(R.id.btn_left) public void onClickHoraire() {
        btnAndTextOnLeft();
        hideDescription();
        hideLinks();
        showHoraires();
    }

    @OnClick(R.id.btn_middle) public void onClickDescription() {
        btnAndTextOnMiddle();
        hideHoraires();
        hideLinks();
        showDescription();
    }

    @OnClick(R.id.btn_right) public void onClickBtnRight() {
        btnAndTextOnRight();
        hideHoraires();
        hideDescription();
        showLinks();
    }

    /**
     * Only the selected button gets the configured app colour as its background. The others go
     * black, and text stays white on all three. Color.parseColor throws on a string it cannot
     * parse, so the configured colour must be a valid colour string such as "#RRGGBB".
     */
    public void btnAndTextOnMiddle() {
        btn_left.setBackgroundColor(Color.parseColor("#000000"));
        btn_left.setTextColor(Color.parseColor("#ffffff"));

        btn_right.setBackgroundColor(Color.parseColor("#000000"));
        btn_right.setTextColor(Color.parseColor("#ffffff"));

        btn_middle.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));
        btn_middle.setTextColor(Color.parseColor("#ffffff"));
    }

    public void btnAndTextOnLeft() {
        btn_left.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));
        btn_left.setTextColor(Color.parseColor("#ffffff"));

        btn_middle.setBackgroundColor(Color.parseColor("#000000"));
        btn_middle.setTextColor(Color.parseColor("#ffffff"));

        btn_right.setBackgroundColor(Color.parseColor("#000000"));
        btn_right.setTextColor(Color.parseColor("#ffffff"));
    }

    public void btnAndTextOnRight() {
        btn_left.setBackgroundColor(Color.parseColor("#000000"));
        btn_left.setTextColor(Color.parseColor("#ffffff"));

        btn_middle.setBackgroundColor(Color.parseColor("#000000"));
        btn_middle.setTextColor(Color.parseColor("#ffffff"));

        btn_right.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));
        btn_right.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Builds one schedule row with labels for date, venue and schedule, tinted with the app
     * colour. The row is recorded in listHoraires so the tab handlers can toggle it.
     */
    private void addHoraireArtisteParse(final AgendaParse agendaParse, EventParse eventParse) {
        Timber.i("addHoraireArtisteParse: agenda : " + agendaParse.getObjectid() + ", event : " + eventParse.getmObjectId());
        RelativeLayout row = (RelativeLayout) mInflater.inflate(R.layout.artiste_horaire_row, null);
        TextView tour_detail_row1_tv1 = (TextView) row.findViewById(R.id.tour_detail_row1_tv1);
        TextView tour_detail_row1_tv2 = (TextView) row.findViewById(R.id.tour_detail_row1_tv2);

        TextView tour_detail_row2_tv1 = (TextView) row.findViewById(R.id.tour_detail_row2_tv1);
        TextView tour_detail_row2_tv2 = (TextView) row.findViewById(R.id.tour_detail_row2_tv2);

        TextView tour_detail_row3_tv1 = (TextView) row.findViewById(R.id.tour_detail_row3_tv1);
        TextView tour_detail_row3_tv2 = (TextView) row.findViewById(R.id.tour_detail_row3_tv2);

        View tour_detail_divider1 = row.findViewById(R.id.tour_detail_divider1);


        tour_detail_divider1.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));
        tour_detail_row1_tv1.setText(mLanguageTour.getDefDate());
        tour_detail_row2_tv1.setText(mLanguageTour.getDefVenue());
        tour_detail_row3_tv1.setText(mLanguageTour.getDefSchedule());

        // The date reads as the weekday name, the day of the month and the month name. For
        // example, a Friday that falls on the 14th of June shows as "Friday 14 June" in an English
        // locale.
        tour_detail_row1_tv2.setText(DateFormat.format("EEEE", agendaParse.getmDate()) + " " + agendaParse.getmDate().getDate() + " " + DateFormat.format("MMMM", agendaParse.getmDate()));
        tour_detail_row2_tv2.setText(eventParse.getmVenue());
        tour_detail_row3_tv2.setText(eventParse.getmHHMM());

        // Tapping a row opens the ticket URL of that event's agenda through ActivitySocial.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivitySocial.navigateToWV(getActivity(), agendaParse.getmUrlTicket());
            }
        });
        Timber.i("row : " + row);
        // The row is visible when added. The left-button click in buildIhm shows it again, and the
        // other tabs hide it.
        row.setVisibility(View.VISIBLE);
        Timber.i("list horaires : " + listHoraires.size());
        listHoraires.add(row);
        Timber.i("list horaires size : " + listHoraires.size());
        ll_horaires.addView(row);
    }

    /**
     * Adds one tappable link row whose label and arrow use the app colour. Tapping it opens the
     * given URL through ActivitySocial. Rows are only appended, never removed.
     */
    public void addLink(final String link, String textGoOn) {
        RelativeLayout rl =         (RelativeLayout) mInflater.inflate(R.layout.raw_link_artist, null);
        TextView tv =               (TextView) rl.findViewById(R.id.raw_link_tv);
        ImageView ivArrow =         (ImageView) rl.findViewById(R.id.raw_link_arrow);
        tv.setText(textGoOn);
        tv.setTypeface(mTypeface);
        tv.setTextColor(Color.parseColor(mParseConfig.getmCouleurApp()));
        ivArrow.setColorFilter(Color.parseColor(mParseConfig.getmCouleurApp()));
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivitySocial.navigateToWV(getActivity(), link);
            }
        });
        ll_liens.addView(rl);
    }

    /**
     * The link rows share one container, so hiding ll_liens hides all of them at once.
     */
    public void hideLinks() {
        ll_liens.setVisibility(View.GONE);
    }

    public void showLinks() {
        ll_liens.setVisibility(View.VISIBLE);
    }

    /**
     * The text is set on every show, so it always reflects the artist currently loaded in
     * mArtisteParse.
     */
    private void showDescription() {
        tv_description.setVisibility(View.VISIBLE);
        tv_description.setText(mArtisteParse.getmDescription());
    }

    private void hideDescription() {
        tv_description.setVisibility(View.GONE);
    }

    /**
     * Toggles each recorded row rather than ll_horaires, so the container's own visibility never
     * changes.
     */
    private void showHoraires() {
        for (RelativeLayout layout : listHoraires) {
            layout.setVisibility(View.VISIBLE);
        }
    }

    public void hideHoraires() {
        for (RelativeLayout layout : listHoraires) {
            layout.setVisibility(View.GONE);
        }
    }
}

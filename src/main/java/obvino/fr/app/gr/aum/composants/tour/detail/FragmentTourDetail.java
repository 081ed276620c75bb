/*
 * Fills the detail screen of one concert by picking, from the app kind (AGM or AECM) and source
 * (InfoConcert or BandInTown), which injected list to read and how to build date, venue, place and
 * artists text. Titles come from stored Feature rows and labels from LanguageTour. Only the AECM
 * branches set mCodeConcert, and that alone decides whether the artists button appears. The button
 * hands position and code to MainActivity and finishes the current activity.
 */
package obvino.fr.app.gr.aum.composants.tour.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.orm.SugarRecord;

import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageTour;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ArtisteIC;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;
import obvino.fr.app.gr.aum.core.artistevent.ArtisteParse;
import obvino.fr.app.gr.aum.core.artistevent.EventParse;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * One concert of the tour list: the one at POSITION in the list that AdapterTourList shows for the
 * same flags (its date, venue, city and country, and who plays). For an AECM app, the artists
 * button opens their list (FragmentArtisteList from AGENDA, with the concert's code) in MainActivity.
 */
public class FragmentTourDetail extends Fragment {

    /**
     * Filled in the constructor by the global Dagger component, so these lists hold what the
     * component provides when the fragment is created.
     */
    @Inject
    List<ICConcert> mListICConcert;
    @Inject
    List<BitConcert> mListBitConcert;
    @Inject
    List<AgendaParse> mListAgendaParse;
    @Inject
    List<EventParse> mListEventParse;
    @Inject
    SBLogic mSbLogic;
    @Inject
    ConfIdentificationAppli mConfIdentificationAppli;
    @Inject
    LanguageTour mLanguageTour;

    /**
     * Index into whichever list the flags select; it must be inside that list or get throws
     * IndexOutOfBoundsException.
     */
    private int mPosition;
    /**
     * Stays null in both AGM branches; non-null means the artists button is offered.
     */
    private String mCodeConcert;

    public static FragmentTourDetail newInstance(int pPosition) {
        FragmentTourDetail fragment = new FragmentTourDetail();
        Bundle arguments = new Bundle();
        arguments.putInt("POSITION", pPosition);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Injection happens here rather than in onAttach, so every field is ready before onCreateView
     * runs.
     */
    public FragmentTourDetail() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tour_detail, container, false);
        mPosition = getArguments().getInt("POSITION");
        // artists starts empty because the AECM branches append to it. Only the AGM branches
        // assign it whole.
        String date, venue, place, artists = "";
        // The AGM branches show the app's label or the BandInTown title as the performer, with no
        // artist list to browse.
        if (mSbLogic.isAGMApp() && mSbLogic.isInfoConcert()) {
            ICConcert concert = mListICConcert.get(mPosition);
            date = concert.getmLongDate();
            venue = concert.getmLieuIC();
            place = concert.getmCityIC() + ", " + concert.getmCountryIC();
            artists = mConfIdentificationAppli.getLabel();
        } else if (mSbLogic.isAGMApp() && mSbLogic.isBandInTown()) {
            BitConcert concert = mListBitConcert.get(mPosition);
            date = concert.getLongDate();
            venue = concert.getmNameBIT();
            place = concert.getmCityBIT();
            artists = concert.getmTitleBIT();
        } else if (mSbLogic.isAECMApp() && mSbLogic.isInfoConcert()) {
            ICConcert concert = mListICConcert.get(mPosition);
            mCodeConcert = concert.getmCodeIC();
            date = concert.getmLongDate();
            venue = concert.getmLieuIC();
            place = concert.getmCityIC() + ", " + concert.getmCountryIC();
            // Each artist title gets a trailing newline; with artists A and B this builds
            // "A\nB\n", and the later trim turns it into "A\nB".
            for (ArtisteIC artisteIC : ArtisteIC.getAllArtistesInThisICConcert(mCodeConcert)) {
                artists += artisteIC.getmTitle() + "\n";
            }
        } else if (mSbLogic.isAECMApp() && mSbLogic.isBandInTown()) {
            AgendaParse agenda = mListAgendaParse.get(mPosition);
            mCodeConcert = agenda.getObjectid();
            // With a date, the text is the weekday name, the day of the month, then the month
            // name, e.g. "Friday 12 June"; a missing date gives an empty string rather than a
            // crash.
            date = agenda.getmDate() == null ? "" : DateFormat.format("EEEE", agenda.getmDate()) + " "
                    + agenda.getmDate().getDate() + " " + DateFormat.format("MMMM", agenda.getmDate());
            venue = agenda.getmName();
            place = agenda.getmAdress();
            for (ArtisteParse artisteParse : ArtisteParse.getAllArtistesInThisICConcert(mCodeConcert, mListEventParse)) {
                artists += artisteParse.getmName() + "\n";
            }
        } else {
            // Reached when neither app-kind and source pair matches; the message reports only the
            // AGM and InfoConcert flags.
            throw new RuntimeException("Detail else. AGM APP : " + mSbLogic.isAGMApp() + ", IC : " + mSbLogic.isInfoConcert());
        }

        ((TextView) view.findViewById(R.id.tour_detail_tv_title)).setText(featureName("TOUR"));
        ((TextView) view.findViewById(R.id.tour_detail_row1_tv1)).setText(mLanguageTour.getDefDate());
        ((TextView) view.findViewById(R.id.tour_detail_row1_tv2)).setText(date);
        ((TextView) view.findViewById(R.id.tour_detail_row2_tv1)).setText(mLanguageTour.getDefVenue());
        ((TextView) view.findViewById(R.id.tour_detail_row2_tv2)).setText(venue + "\n" + place);
        ((TextView) view.findViewById(R.id.tour_detail_tv_artists)).setText(artists.trim());

        Button btnArtists = (Button) view.findViewById(R.id.tour_detail_btn_artists);
        // Only AECM concerts set a code, so AGM screens hide the button entirely.
        if (mCodeConcert != null) {
            btnArtists.setText(featureName("ARTISTES"));
            btnArtists.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openArtists();
                }
            });
        } else {
            btnArtists.setVisibility(View.GONE);
        }
        return view;
    }

    private String featureName(String pFeatureId) {
        // Takes the first stored Feature with this featureid; if none exists, get(0) throws, so
        // TOUR and ARTISTES rows must be stored before this screen opens.
        return SugarRecord.find(Feature.class, "featureid = ?", pFeatureId).get(0).getNameFeature();
    }

    /** MainActivity shows the artists of this concert; their list comes back here on Back. */
    private void openArtists() {
        // The extras name the screen to open and carry this concert's position and code. finish()
        // then closes the hosting activity, so this detail is not left beneath MainActivity.
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("NAVIGATION_TO", "ARTISTES");
        intent.putExtra("POSITION", mPosition);
        intent.putExtra("CODE_CONCERT", mCodeConcert);
        startActivity(intent);
        getActivity().finish();
    }
}

/*
 * Shows the artists as a vertical list in a RecyclerView. newInstance puts the origin page, agenda
 * position and concert code into the arguments, and buildIhm reads them back. From HOME it loads
 * every stored ArtisteIC or ArtisteParse row. From AGENDA it loads only the artists tied to the
 * concert code. The adapter gets whichever list matches the active source, plus the presenter.
 * backNavigation uses the same origin to open the tour detail at that position or to return to the
 * injected home fragment.
 */
package obvino.fr.app.gr.aum.composants.artiste.liste;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.MyMap;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.AdapterListeExclu;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.tour.detail.ActivityDetailTour;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ArtisteIC;
import obvino.fr.app.gr.aum.core.artistevent.ArtisteParse;
import obvino.fr.app.gr.aum.core.artistevent.EventParse;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

/**
 * <b>Fragment de la liste des artistes</b>
 */
public class FragmentArtisteList extends NewAFragment {

    private PresenterArtisteList mPresenterArtisteList;

    private int mPosAgenda;

    private String codeConcert;

    private String fromPage;


    @BindView(R.id.artist_rv)
    RecyclerView artist_rv;

    private List<ArtisteParse> mListArtisteParse;

    @Inject
    List<EventParse> mListEvent;

    @Inject
    AFragmentHome mFragmentHome;


    /**
     * Argument keys must match the ones buildIhm reads; POSITION and CODE_CONCERT are only read
     * when pFrom is AGENDA.
     */
    public static FragmentArtisteList newInstance(int pNumTour, String pFrom, String codeConcert) {
        FragmentArtisteList f = new FragmentArtisteList();


        Bundle b = new Bundle();
        b.putInt("POSITION", pNumTour);
        b.putString("FROM", pFrom);
        b.putString("CODE_CONCERT", codeConcert);
        Timber.tag("artistelist").i("code : " + codeConcert);

        f.setArguments(b);
        return f;
    }


    /**
     * Injecting in the constructor means mListEvent and mFragmentHome are set before any lifecycle
     * callback runs.
     */
    public FragmentArtisteList() {
        InjectorHelper.getGlobalComponent().inject(this);
    }



    @Override
    protected int getIdLayout() {
        return R.layout.artiste_liste;
    }

    @Override
    protected void initPresenter() {
        mPresenterArtisteList = new PresenterArtisteList(this);
    }

    @Override
    public void initializeDecor() {

    }

    /**
     * AGENDA opens the tour detail activity; HOME or a null origin goes back to home; any other
     * value does nothing. fromPage stays null until buildIhm has run.
     */
    @Override
    public void backNavigation() {
        if(fromPage != null) {
            if (fromPage.equals("AGENDA")) {
                onClickInfos();
            } else if (fromPage.equals("HOME")) {
                ((MainActivity)getActivity()).navigateToFragment(mFragmentHome);
            }
        } else {
            ((MainActivity)getActivity()).navigateToFragment(mFragmentHome);
        }

    }


    @Override
    public void buildIhm() {
        // FROM must be present: if it is missing, fromPage is null and the equals calls below
        // throw.
        fromPage = getArguments().getString("FROM");
        // The title is the name of the first stored Feature with id ARTISTES; get(0) throws if no
        // such row is stored.
        mDecorView.withTextToolbar(SugarRecord.find(Feature.class,"featureid = ?", "ARTISTES").get(0).getNameFeature())
                .withClientBackground()
                .withNoIconTopRight()
                .withNoRightBot().withToolbarColor("#000000");

        // Starts empty so the adapter gets an empty list rather than null when no InfoConcert
        // branch fills it.
        List<ArtisteIC> artisteICList = new ArrayList<>();

        //Si on vient d'HOME
        if(fromPage.equals("HOME")) {
            // InfoConcert is checked before BandInTown; if neither flag is set, no list is loaded.
            if (mSBLogic.isInfoConcert()) {
                artisteICList = SugarRecord.find(ArtisteIC.class, null);
            } else if (mSBLogic.isBandInTown()) {
                mListArtisteParse = SugarRecord.find(ArtisteParse.class, null);
            }
        //Sinon si on vient d'AGENDA
        } else if (fromPage.equals("AGENDA")) {
            // From HOME these stay unset, so mPosAgenda keeps 0.
            mPosAgenda = getArguments().getInt("POSITION");
            codeConcert = getArguments().getString("CODE_CONCERT");

            if(mSBLogic.isAECMApp() && mSBLogic.isInfoConcert()) {
                // MyMap rows keyed by the concert code hold artist codes as values. For example,
                // values A and B where only A has an ArtisteIC row gives a one-artist list. A
                // value listed twice adds that artist twice.
                List<MyMap> codeArtists = SugarRecord.find(MyMap.class, "key = ?", this.codeConcert);
                Timber.i("codeartist","code : " + codeArtists);
                Iterator<MyMap> iterator = codeArtists.iterator();
                while (iterator.hasNext()) {
                    MyMap myMap = iterator.next();
                    // Codes with no matching ArtisteIC row are skipped; only the first match per
                    // code is kept.
                    if(SugarRecord.find(ArtisteIC.class, "code = ?", myMap.getmValue()).size() != 0) {
                        artisteICList.add(SugarRecord.find(ArtisteIC.class, "code = ?", myMap.getmValue()).get(0));
                    }
                }
            } else if (mSBLogic.isAECMApp() && mSBLogic.isBandInTown()) {
                mListArtisteParse = ArtisteParse.getAllArtistesInThisICConcert(codeConcert, mListEvent);
            }

        }

        artist_rv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        // setNestedScrollingEnabled exists on RecyclerView from API 21, so older devices keep the
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            artist_rv.setNestedScrollingEnabled(false);
        }
        artist_rv.setLayoutManager(llm);
        AdapterListeExclu adapterListeExclu = new AdapterListeExclu();

        adapterListeExclu.setAsArtists();
        // Uses the same flag order as the loading above, so the list handed over comes from the
        // same source.
        if(mSBLogic.isInfoConcert()) {
            adapterListeExclu.setListArtistsIC(artisteICList);
        } else if (mSBLogic.isBandInTown()) {
            adapterListeExclu.setListArtistsParse(mListArtisteParse);
        }
        // The adapter needs the presenter so item actions reach it.
        adapterListeExclu.setPresenterArtistList(mPresenterArtisteList);
        artist_rv.setAdapter(adapterListeExclu);

    }



    /**
     * Sends the stored agenda position as the POSITION extra; from HOME this is 0.
     */
    public void onClickInfos() {
        Intent intent = new Intent(getActivity(), ActivityDetailTour.class);
        intent.putExtra("POSITION", mPosAgenda);
        getActivity().startActivity(intent);
    }

    public String getFromPage() {
        return fromPage;
    }

}

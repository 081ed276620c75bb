package obvino.fr.app.gr.aum.composants.artiste.liste;

import android.app.Fragment;
import android.os.Bundle;

import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.artiste.detail.FragmentArtisteDetail;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ArtisteIC;
import obvino.fr.app.gr.aum.core.artistevent.ArtisteParse;

/**
 * What a tap on an artist of FragmentArtisteList opens.
 */
public class PresenterArtisteList {

    private FragmentArtisteList mFragmentArtisteList;

    public PresenterArtisteList(FragmentArtisteList pFragmentArtisteList) {
        mFragmentArtisteList = pFragmentArtisteList;
    }

    /** The artist's detail, told where the list was opened from (FROM) for its Back. */
    public void onClickArtistParse(ArtisteParse pArtisteParse) {
        Fragment detail = new FragmentArtisteDetail();
        Bundle arguments = new Bundle();
        arguments.putString("FROM", mFragmentArtisteList.getFromPage());
        arguments.putString("OBJECT_ID", pArtisteParse.getObjectId());
        detail.setArguments(arguments);
        ((MainActivity) mFragmentArtisteList.getActivity()).navigateToFragment(detail);
    }

    /** An InfoConcert artist has no detail screen here: its InfoConcert page opens. */
    public void onClickArtistIC(ArtisteIC pArtisteIC) {
        ActivitySocial.navigateToWV(mFragmentArtisteList.getActivity(), pArtisteIC.getmHref());
    }
}

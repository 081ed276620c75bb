/*
 * Holds up to three lists and picks one the same way in getItemCount, onBindViewHolder and
 * onClickRow: the Exclu list unless artist mode is on, else the InfoConcert artists when that list
 * is set, else the Parse artists. Every kind of item is mapped onto the three values
 * RowViewHolder.fill takes. The setters store references and notify nothing, so lists and
 * listeners belong in place before the adapter is attached.
 */
package obvino.fr.app.gr.aum.composants.exclu.liste.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.artiste.liste.PresenterArtisteList;
import obvino.fr.app.gr.aum.composants.exclu.model.Exclu;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ArtisteIC;
import obvino.fr.app.gr.aum.core.artistevent.ArtisteParse;

/**
 * One row list for two screens, each row an image, a title and a text. By default it lists the
 * exclusive contents given by FragmentExcluListe (icon, title, description), in the order given,
 * and hands a tap to that screen with the row's position. After setAsArtists() it lists the
 * artists of FragmentArtisteList, InfoConcert ones (picture, name, resume) or Parse ones (image,
 * name, description), and a tap goes to the list's presenter.
 */
public class AdapterListeExclu extends RecyclerView.Adapter<AdapterListeExclu.RowViewHolder> {

    /** What the exclusive contents screen does with a tapped row. */
    public interface OnExcluClickListener {
        void onExcluClick(int pPosition);
    }

    /**
     * Starts false and no setter turns it back, so an adapter switched to artists stays so.
     */
    private boolean mAsArtists;
    /**
     * Starts empty so an Exclu adapter counts zero rows before setListExclu; a null list given
     * later would fail at size().
     */
    private List<Exclu> mListExclu = new ArrayList<>();
    private OnExcluClickListener mOnExcluClickListener;
    /**
     * When non-null it takes priority over mListArtistsParse, even if empty.
     */
    private List<ArtisteIC> mListArtistsIC;
    private List<ArtisteParse> mListArtistsParse;
    /**
     * Needed only in artist mode, by the first tap.
     */
    private PresenterArtisteList mPresenterArtisteList;

    public void setAsArtists() {
        mAsArtists = true;
    }

    public void setListExclu(List<Exclu> pListExclu) {
        mListExclu = pListExclu;
    }

    public void setOnExcluClickListener(OnExcluClickListener pOnExcluClickListener) {
        mOnExcluClickListener = pOnExcluClickListener;
    }

    /**
     * An empty but non-null list still selects the InfoConcert branch: zero rows, and any Parse
     * list is ignored.
     */
    public void setListArtistsIC(List<ArtisteIC> pListArtistsIC) {
        mListArtistsIC = pListArtistsIC;
    }

    /** Null lists nothing. */
    public void setListArtistsParse(List<ArtisteParse> pListArtistsParse) {
        mListArtistsParse = pListArtistsParse;
    }

    public void setPresenterArtistList(PresenterArtisteList pPresenterArtisteList) {
        mPresenterArtisteList = pPresenterArtisteList;
    }

    @Override
    public int getItemCount() {
        // Example: artist mode with an IC list of 3 and a Parse list of 5 gives 3; with no IC list
        // it gives 5.
        if (!mAsArtists) {
            return mListExclu.size();
        } else if (mListArtistsIC != null) {
            return mListArtistsIC.size();
        }
        return mListArtistsParse != null ? mListArtistsParse.size() : 0;
    }

    /**
     * viewType is ignored, as every kind of row uses row_liste_exclu.
     */
    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_liste_exclu, parent, false));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        // The branch order must match getItemCount so that position falls within the list that was
        // counted.
        if (!mAsArtists) {
            Exclu exclu = mListExclu.get(position);
            holder.fill(exclu.getmUrlIcon(), exclu.getmTitle(), exclu.getmDescription());
        } else if (mListArtistsIC != null) {
            ArtisteIC artisteIC = mListArtistsIC.get(position);
            holder.fill(artisteIC.getPicture(), artisteIC.getmTitle(), artisteIC.getResume());
        } else {
            ArtisteParse artisteParse = mListArtistsParse.get(position);
            holder.fill(artisteParse.getmUrlImage(), artisteParse.getmName(), artisteParse.getmDescription());
        }
    }

    private void onClickRow(int position) {
        if (!mAsArtists) {
            // In Exclu mode only the position leaves the adapter, so the listener must read the
            // same ordered list it gave.
            mOnExcluClickListener.onExcluClick(position);
        } else if (mListArtistsIC != null) {
            mPresenterArtisteList.onClickArtistIC(mListArtistsIC.get(position));
        } else {
            mPresenterArtisteList.onClickArtistParse(mListArtistsParse.get(position));
        }
    }

    public class RowViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIvImage;
        private final TextView mTvTitle;
        private final TextView mTvText;

        RowViewHolder(View itemView) {
            super(itemView);
            mIvImage = (ImageView) itemView.findViewById(R.id.row_liste_exclu_iv);
            mTvTitle = (TextView) itemView.findViewById(R.id.row_liste_exclu_tv_title);
            mTvText = (TextView) itemView.findViewById(R.id.row_liste_exclu_tv_text);
            // The listener is set once per holder and reads the adapter's mode and the position at
            // tap time, so a recycled holder needs no new listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickRow(getAdapterPosition());
                }
            });
        }

        void fill(String pUrlImage, String pTitle, String pText) {
            // Picasso loads the image asynchronously and sets it when done; a new into on a
            // recycled row's ImageView replaces the earlier request.
            Picasso.with(itemView.getContext()).load(pUrlImage).into(mIvImage);
            mTvTitle.setText(pTitle);
            mTvText.setText(pText);
        }
    }
}

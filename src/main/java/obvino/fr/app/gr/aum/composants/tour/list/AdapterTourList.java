/*
 * Fills the tour list RecyclerView from injected concert lists, picking the source from two
 * SBLogic tests: app type (AGM or AECM) and data source (InfoConcert or BandInTown). getItemCount
 * and onBindViewHolder test the same four combinations in the same order, so the size reported
 * always comes from the list that binding reads: ICConcert for both InfoConcert cases, BitConcert
 * for AGM with BandInTown, and AgendaParse for AECM with BandInTown. Any other combination throws.
 * After the case-specific fill, uiForAllApps applies shared typefaces, the configured app color
 * and a staggered entry animation. Tapping a row opens the detail activity with that row's
 * position and finishes the list activity.
 */
package obvino.fr.app.gr.aum.composants.tour.list;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.tour.detail.ActivityDetailTour;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ArtisteIC;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;
import obvino.fr.app.gr.aum.core.artistevent.ArtisteParse;
import obvino.fr.app.gr.aum.core.artistevent.EventParse;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.Utils;

import timber.log.Timber;

public class AdapterTourList extends RecyclerView.Adapter<AdapterTourList.ToursViewHolder>
{


    @Inject
    List<ICConcert> mListICConcert;
    @Inject
    List<BitConcert> mListBitConcert;
    @Inject
    SBLogic mSbLogic;
    @Inject
    ConfIdentificationAppli mConfIdentificationAppli;
    @Inject
    ParseConfig mParseConfig;
    @Inject
    List<AgendaParse> mListAgendaParse;
    @Inject
    List<EventParse> mListEventParse;

    //Variables Diverses


    private int last=0;
    public AdapterTourList()
    {
        // Fields are injected in the constructor, so the lists and SBLogic are set before
        // RecyclerView first asks for a count.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * last is the start offset in ms for the next row's entry animation, and it grows by 90 on
     * every animated bind of a layout pass. Setting it to 0 restarts the stagger.
     */
    public void setLast(int last)
    {
        this.last = last;
    }

    @Override
    public int getItemCount()
    {
        int size;
        // AGM is tested before AECM, so if both app tests held the AGM branch would win; the final
        // else throws when no app and source pair matches, for example AGM with neither
        // InfoConcert nor BandInTown.
        if (mSbLogic.isAGMApp() && mSbLogic.isInfoConcert())
        {
            Timber.d("size = "+mListICConcert.size());
            size = mListICConcert.size();
        }
        else if (mSbLogic.isAGMApp() && mSbLogic.isBandInTown())
        {
            Timber.d("size = "+mListBitConcert.size());
            size = mListBitConcert.size();
        }
        else if (mSbLogic.isAECMApp() && mSbLogic.isInfoConcert())
        {
            Timber.d("size = "+mListICConcert.size());
            size = mListICConcert.size();
        }
        else if (mSbLogic.isAECMApp() && mSbLogic.isBandInTown())
        {
            Timber.d("size = "+mListAgendaParse.size());
            size = mListAgendaParse.size();
        }
        else
        {
            throw new RuntimeException("Adapter else. AGM APP : "+mSbLogic.isAGMApp() +", IC : "+mSbLogic.isInfoConcert() );
        }

        return size;
    }

    @Override
    public void onBindViewHolder(ToursViewHolder toursViewHolder, int position)
    {
        // Same order of tests as getItemCount, so position always indexes the list whose size was
        // reported.
        if (mSbLogic.isAGMApp() && mSbLogic.isInfoConcert())
        {
            fillUiAGMAndIC(toursViewHolder, mListICConcert.get(position));
        }
        else if(mSbLogic.isAGMApp() && mSbLogic.isBandInTown())
        {
            fillUiAGMAndBit(toursViewHolder, mListBitConcert.get(position));
        }
        else if(mSbLogic.isAECMApp() && mSbLogic.isInfoConcert())
        {
            fillUiAECMAndIC(toursViewHolder, mListICConcert.get(position));

        }
        else if(mSbLogic.isAECMApp() && mSbLogic.isBandInTown())
        {
            fillUiAECMAndBit(toursViewHolder, mListAgendaParse.get(position));
        }
        else
        {
            throw new RuntimeException("Adapter else. AGM APP : "+mSbLogic.isAGMApp() +", IC : "+mSbLogic.isInfoConcert() );
        }
        // Runs after every fill so that styling and animation apply to each bind whatever the
        // source.
        uiForAllApps(toursViewHolder);


    }



    private void fillUiAECMAndBit(final ToursViewHolder toursViewHolder, AgendaParse agendaParse)
    {
        // The date may be null; both date fields are then emptied so a recycled holder shows no
        // earlier row's date.
        if (agendaParse.getmDate()!=null)
        {
            // Date.toString has the fixed form EEE MMM dd HH:mm:ss zzz yyyy, so characters 4 to 6
            // are the English month abbreviation and 8 to 9 the two-digit day, shown day above
            // month.
            String strDate = agendaParse.getmDate().toString();
            String strMonth = strDate.substring(4,7);
            String strDay = strDate.substring(8,10);

            toursViewHolder.tvDate.setText(strDay +"\n"+ strMonth);

        }
        else
        {
            toursViewHolder.tvDate.setText("");
        }

        toursViewHolder.tvVille.setText(agendaParse.getmCity());
        if (agendaParse.getmDate()!=null)
        {
            // Underlined line built from the localized full weekday, the day of month without
            // leading zero (Date.getDate) and the localized full month name.
            toursViewHolder.tvDateDay.setText(Html.fromHtml("<u>" + (DateFormat.format("EEEE", agendaParse.getmDate())) + " " + agendaParse.getmDate().getDate() + " " + (DateFormat.format("MMMM", agendaParse.getmDate())) + "</u>"));
        }
        else
        {
            toursViewHolder.tvDateDay.setText("");
        }
        // Here the venue name goes in tvLieuGeneral and the artist list in tvLieuDetail, the
        // reverse of the AECM InfoConcert layout.
        toursViewHolder.tvLieuGeneral.setText(Utils.toCamelCase((agendaParse.getmName())));
        // Artists are looked up by the agenda entry's object id among the injected events.
        List<ArtisteParse> listArtisteParse = ArtisteParse.getAllArtistesInThisICConcert(agendaParse.getObjectid(), mListEventParse);
        String strAllArtists = "";
        for(ArtisteParse artisteParse : listArtisteParse)
        {
            // Every name ends with a newline, so unlike the InfoConcert case the text keeps a
            // trailing line break.
            strAllArtists += (artisteParse.getmName()+ "\n");
        }
        // With no artists, tvLieuDetail is emptied, so a recycled holder shows no other entry's names.
        if (!strAllArtists.equals(""))
        {
            toursViewHolder.tvLieuDetail.setText(strAllArtists);
        }
        else
        {
            toursViewHolder.tvLieuDetail.setText("");
        }
    }

    private void fillUiAECMAndIC(final ToursViewHolder toursViewHolder, ICConcert icConcert)
    {

        toursViewHolder.tvDate.setText(icConcert.getmDay() + " " + icConcert.getmMonth());
        toursViewHolder.tvVille.setText(icConcert.getmCityIC());
        toursViewHolder.tvDateDay.setText(Html.fromHtml("<u>" + icConcert.getmLongDate() + "</u>"));
        toursViewHolder.tvLieuDetail.setText(Utils.toCamelCase(icConcert.getmLieuIC()));
        // Artists are fetched by the concert code through a static lookup on ArtisteIC, not from
        // an injected list.
        List<ArtisteIC> listArtisteIC = ArtisteIC.getAllArtistesInThisICConcert(icConcert.getmCodeIC());
        String strAllArtists = "";
        for(ArtisteIC artisteIC : listArtisteIC)
        {
            strAllArtists += (artisteIC.getmTitle()+ "\n");
        }
        // For two titles A and B the text is "A\nB\n" and is cut to "A\nB"; the empty check keeps
        // substring from being given an end of -1.
        if (!strAllArtists.equals(""))
        {
            //on enleve le dernier \n
            toursViewHolder.tvLieuGeneral.setText(strAllArtists.substring(0,strAllArtists.length()-1));

        }
        else
        {
            // Cleared so a recycled holder does not keep another concert's artists.
            toursViewHolder.tvLieuGeneral.setText("");
        }


    }

    private void uiForAllApps(final ToursViewHolder toursViewHolder)
    {
        //texte settings
        toursViewHolder.tvVille.setTypeface(null, Typeface.BOLD);
        toursViewHolder.tvLieuDetail.setTypeface(null, Typeface.ITALIC);
        // Colors are applied only when a ParseConfig was injected, and the same color string is
        // parsed again for each view.
        if (mParseConfig != null)
        {
            toursViewHolder.viewDivider.setBackgroundColor(Color.parseColor(mParseConfig.getmCouleurApp()));
            toursViewHolder.ivArrow.setColorFilter(Color.parseColor(mParseConfig.getmCouleurApp()));
            toursViewHolder.tvDate.setTextColor(Color.parseColor(mParseConfig.getmCouleurApp()));
            toursViewHolder.tvDateDay.setTextColor(Color.parseColor(mParseConfig.getmCouleurApp()));
        }
        //animation
        if (!FragmentTourList.alreadyAnimated)
        {
            Animation anim = AnimationUtils.loadAnimation(toursViewHolder.itemView.getContext(), R.anim.enter_from_left);
            // Rows bound in one layout pass start at 0, 90, 180 ms and so on. The posted reset
            // makes the rows bound later, while scrolling, start at 0 again.
            anim.setStartOffset(last);
            last += 90;
            toursViewHolder.itemView.startAnimation(anim);
            toursViewHolder.itemView.post(() -> last = 0);
        }
    }

    private void fillUiAGMAndIC(final ToursViewHolder toursViewHolder, ICConcert icConcert)
    {

        toursViewHolder.tvDate.setText(icConcert.getmDay() + " " + icConcert.getmMonth());
        toursViewHolder.tvVille.setText(icConcert.getmCityIC());
        toursViewHolder.tvDateDay.setText(Html.fromHtml("<u>" + icConcert.getmLongDate() + "</u>"));
        // Reads as label @ venue in country, with the app label and venue passed through
        // Utils.toCamelCase; the venue is repeated in tvLieuDetail.
        toursViewHolder.tvLieuGeneral.setText(Utils.toCamelCase(mConfIdentificationAppli.getLabel()) + " @ " + Utils.toCamelCase(icConcert.getmLieuIC()) + " in " + icConcert.getmCountryIC());
        toursViewHolder.tvLieuDetail.setText(Utils.toCamelCase(icConcert.getmLieuIC()));
    }

    private void fillUiAGMAndBit(final ToursViewHolder toursViewHolder, BitConcert bitConcert)
    {

        toursViewHolder.tvDate.setText(bitConcert.getmDay()+" "+bitConcert.getmMonth());
        toursViewHolder.tvVille.setText(bitConcert.getmCityBIT());
        // For BandInTown rows the event title and name fill the two place fields, and the
        // underlined date line comes from getLongDate.
        toursViewHolder.tvLieuGeneral.setText(bitConcert.getmTitleBIT());
        toursViewHolder.tvLieuDetail.setText(bitConcert.getmNameBIT());
        toursViewHolder.tvDateDay.setText(Html.fromHtml("<u>" + (bitConcert.getLongDate()) + "</u>"));
    }


    @Override
    public ToursViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        // Inflating with the parent but attachToRoot false gives the card layout params from the
        // RecyclerView while leaving attachment to it.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_tour_list, viewGroup, false);
        return new ToursViewHolder(itemView);
    }

    /**
     * Holds the card's views; the arrow and corner tint is set once per holder at creation, and
     * the click handler is installed once and reused across recycling.
     */
    public static class ToursViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.tour_list_tv_date)
        TextView tvDate;
        @BindView(R.id.tour_list_tv_ville)
        TextView tvVille;
        @BindView(R.id.tour_list_tv_lieu_general)
        TextView tvLieuGeneral;
        @BindView(R.id.tour_list_tv_lieu_detail)
        TextView tvLieuDetail;
        @BindView(R.id.tour_list_iv_fleche)
        ImageView ivArrow;
        @BindView(R.id.tour_list_iv_corner_left_top)
        ImageView ivTopLeft;
        @BindView(R.id.tour_list_divider)
        View viewDivider;
        @BindView(R.id.tour_list_tv_dateday)
        TextView tvDateDay;
        @Inject
        ParseConfig mParseConfig;

        public ToursViewHolder(View v)
        {
            super(v);
            // Views must be bound before the lines below tint them, and injection before
            // mParseConfig is read.
            ButterKnife.bind(this, v);
            InjectorHelper.getGlobalComponent().inject(this);
            ivArrow.setColorFilter(Color.parseColor(mParseConfig.getmCouleurApp()));
            ivTopLeft.setColorFilter(Color.parseColor(mParseConfig.getmCouleurApp()));
            v.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Set before leaving so the list does not replay its entry animation when
                    // shown again.
                    FragmentTourList.alreadyAnimated=true;
                    // Relies on ActivityListTour.sActivity pointing at a created list activity;
                    // its onDestroy sets it to null.
                    Intent intent = new Intent(ActivityListTour.sActivity, ActivityDetailTour.class);
                    // The position is read at click time, so it matches whatever row the recycled
                    // holder shows now.
                    intent.putExtra("POSITION", getAdapterPosition());
                    ActivityListTour.sActivity.startActivity(intent);
                    ActivityListTour.sActivity.finish();

                }
            });
        }
    }

}

package obvino.fr.app.gr.aum.di.modules;

import android.support.v7.widget.RecyclerView;

import com.orm.SugarRecord;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.composants.tour.list.AdapterTourList;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;
import obvino.fr.app.gr.aum.core.artistevent.EventParse;

@Module
public class AdapterTourAgendaModule {


    /**
     * The component builds a new adapter for each injection.
     */
    @Provides @Singleton
    public RecyclerView.Adapter providesAdapter(SBLogic pSbLogic){
        return new AdapterTourList();
    }


    /**
     * A null where clause loads every stored row. The component reads the list at each injection,
     * so it holds the rows stored then.
     */
    @Provides @Singleton
    public List<ICConcert> providesICConcertList(){
        return SugarRecord.find(ICConcert.class, null);
    }


    @Provides @Singleton
    public List<BitConcert> providesBitConcertList(){
        return SugarRecord.find(BitConcert.class, null);
    }


    /**
     * Rows are sorted by AgendaParse.orderByDate before the list is handed out.
     */
    @Provides @Singleton
    public List<AgendaParse> providesAgendaParseList(){
        return AgendaParse.orderByDate(SugarRecord.find(AgendaParse.class,null));
    }


    @Provides @Singleton
    public List<EventParse> providesEventParseList(){
        return SugarRecord.find(EventParse.class, null);
    }
}

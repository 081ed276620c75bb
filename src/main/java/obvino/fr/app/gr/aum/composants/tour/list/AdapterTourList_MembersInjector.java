/*
 * Injects every @Inject field of AdapterTourList from one Provider per field. A separate injector
 * handles the RecyclerView.Adapter supertype. injectMembers runs that supertype injector first,
 * then assigns each adapter field from its provider's get(). Providers are only stored at
 * construction and are not called until injection, so whether each field gets a fresh or a shared
 * value depends on the providers passed in. create is a static factory over the constructor.
 */
package obvino.fr.app.gr.aum.composants.tour.list;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;
import obvino.fr.app.gr.aum.core.artistevent.EventParse;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

public final class AdapterTourList_MembersInjector implements MembersInjector<AdapterTourList> {
  private final MembersInjector<RecyclerView.Adapter<AdapterTourList.ToursViewHolder>> supertypeInjector;
  private final Provider<List<ICConcert>> mListICConcertProvider;
  private final Provider<List<BitConcert>> mListBitConcertProvider;
  private final Provider<SBLogic> mSbLogicProvider;
  private final Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider;
  private final Provider<ParseConfig> mParseConfigProvider;
  private final Provider<List<AgendaParse>> mListAgendaParseProvider;
  private final Provider<List<EventParse>> mListEventParseProvider;

  /**
   * Takes the supertype injector first, then the seven field providers in the order the fields are
   * declared in the adapter.
   */
  public AdapterTourList_MembersInjector(
      MembersInjector<RecyclerView.Adapter<AdapterTourList.ToursViewHolder>> supertypeInjector,
      Provider<List<ICConcert>> mListICConcertProvider,
      Provider<List<BitConcert>> mListBitConcertProvider,
      Provider<SBLogic> mSbLogicProvider,
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider,
      Provider<ParseConfig> mParseConfigProvider,
      Provider<List<AgendaParse>> mListAgendaParseProvider,
      Provider<List<EventParse>> mListEventParseProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails at injectMembers with a NullPointerException.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mListICConcertProvider != null;
    this.mListICConcertProvider = mListICConcertProvider;
    assert mListBitConcertProvider != null;
    this.mListBitConcertProvider = mListBitConcertProvider;
    assert mSbLogicProvider != null;
    this.mSbLogicProvider = mSbLogicProvider;
    assert mConfIdentificationAppliProvider != null;
    this.mConfIdentificationAppliProvider = mConfIdentificationAppliProvider;
    assert mParseConfigProvider != null;
    this.mParseConfigProvider = mParseConfigProvider;
    assert mListAgendaParseProvider != null;
    this.mListAgendaParseProvider = mListAgendaParseProvider;
    assert mListEventParseProvider != null;
    this.mListEventParseProvider = mListEventParseProvider;
  }

  @Override
  public void injectMembers(AdapterTourList instance) {
    // A null instance is rejected before any provider is called, so nothing is half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before the adapter's own fields.
    supertypeInjector.injectMembers(instance);
    // The adapter reads these fields directly on every count and bind, so what each provider
    // returns here is what the list shows.
    instance.mListICConcert = mListICConcertProvider.get();
    instance.mListBitConcert = mListBitConcertProvider.get();
    instance.mSbLogic = mSbLogicProvider.get();
    instance.mConfIdentificationAppli = mConfIdentificationAppliProvider.get();
    instance.mParseConfig = mParseConfigProvider.get();
    instance.mListAgendaParse = mListAgendaParseProvider.get();
    instance.mListEventParse = mListEventParseProvider.get();
  }

  /**
   * Takes the same eight arguments in the same order as the constructor and only passes them
   * through.
   */
  public static MembersInjector<AdapterTourList> create(
      MembersInjector<RecyclerView.Adapter<AdapterTourList.ToursViewHolder>> supertypeInjector,
      Provider<List<ICConcert>> mListICConcertProvider,
      Provider<List<BitConcert>> mListBitConcertProvider,
      Provider<SBLogic> mSbLogicProvider,
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider,
      Provider<ParseConfig> mParseConfigProvider,
      Provider<List<AgendaParse>> mListAgendaParseProvider,
      Provider<List<EventParse>> mListEventParseProvider) {
    return new AdapterTourList_MembersInjector(supertypeInjector, mListICConcertProvider, mListBitConcertProvider, mSbLogicProvider, mConfIdentificationAppliProvider, mParseConfigProvider, mListAgendaParseProvider, mListEventParseProvider);
  }
}

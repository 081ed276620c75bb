/*
 * Fills the fields of a FragmentTourDetail from seven providers: four lists (InfoConcert and
 * Bandsintown concerts, AgendaParse and EventParse items), the shared SBLogic, the app
 * identification and the tour translations. create or the constructor keeps the providers for the
 * life of this injector. Each injectMembers call then asks every provider once and writes the
 * results straight into the fragment's fields, in the order shown.
 */
package obvino.fr.app.gr.aum.composants.tour.detail;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageTour;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;
import obvino.fr.app.gr.aum.core.artistevent.EventParse;

public final class FragmentTourDetail_MembersInjector implements MembersInjector<FragmentTourDetail> {
  /**
   * One provider per injected field; each is queried again on every injection rather than once
   * here.
   */
  private final Provider<List<ICConcert>> mListICConcertProvider;
  private final Provider<List<BitConcert>> mListBitConcertProvider;
  private final Provider<List<AgendaParse>> mListAgendaParseProvider;
  private final Provider<List<EventParse>> mListEventParseProvider;
  private final Provider<SBLogic> mSbLogicProvider;
  private final Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider;
  private final Provider<LanguageTour> mLanguageTourProvider;

  public FragmentTourDetail_MembersInjector(
      Provider<List<ICConcert>> mListICConcertProvider,
      Provider<List<BitConcert>> mListBitConcertProvider,
      Provider<List<AgendaParse>> mListAgendaParseProvider,
      Provider<List<EventParse>> mListEventParseProvider,
      Provider<SBLogic> mSbLogicProvider,
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider,
      Provider<LanguageTour> mLanguageTourProvider) {
    // These null checks only run when Java assertions are enabled; otherwise a null provider is
    // stored and fails later at its get() call in injectMembers.
    assert mListICConcertProvider != null;
    this.mListICConcertProvider = mListICConcertProvider;
    assert mListBitConcertProvider != null;
    this.mListBitConcertProvider = mListBitConcertProvider;
    assert mListAgendaParseProvider != null;
    this.mListAgendaParseProvider = mListAgendaParseProvider;
    assert mListEventParseProvider != null;
    this.mListEventParseProvider = mListEventParseProvider;
    assert mSbLogicProvider != null;
    this.mSbLogicProvider = mSbLogicProvider;
    assert mConfIdentificationAppliProvider != null;
    this.mConfIdentificationAppliProvider = mConfIdentificationAppliProvider;
    assert mLanguageTourProvider != null;
    this.mLanguageTourProvider = mLanguageTourProvider;
  }

  @Override
  public void injectMembers(FragmentTourDetail instance) {
    // A null fragment is refused before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injecting the same fragment twice replaces all seven fields with what the providers return
    // at that moment; whether that is a new object or the same one depends on each provider.
    instance.mListICConcert = mListICConcertProvider.get();
    instance.mListBitConcert = mListBitConcertProvider.get();
    instance.mListAgendaParse = mListAgendaParseProvider.get();
    instance.mListEventParse = mListEventParseProvider.get();
    instance.mSbLogic = mSbLogicProvider.get();
    instance.mConfIdentificationAppli = mConfIdentificationAppliProvider.get();
    instance.mLanguageTour = mLanguageTourProvider.get();
  }

  /**
   * Static factory taking the same providers as the constructor; it only widens the return type to
   * MembersInjector.
   */
  public static MembersInjector<FragmentTourDetail> create(
      Provider<List<ICConcert>> mListICConcertProvider,
      Provider<List<BitConcert>> mListBitConcertProvider,
      Provider<List<AgendaParse>> mListAgendaParseProvider,
      Provider<List<EventParse>> mListEventParseProvider,
      Provider<SBLogic> mSbLogicProvider,
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider,
      Provider<LanguageTour> mLanguageTourProvider) {
    return new FragmentTourDetail_MembersInjector(mListICConcertProvider, mListBitConcertProvider,
        mListAgendaParseProvider, mListEventParseProvider, mSbLogicProvider,
        mConfIdentificationAppliProvider, mLanguageTourProvider);
  }
}

/*
 * Fills the EventBus, ParseConfigApi and Typeface fields of a PresenterChangeBackground. Each
 * injectMembers call takes one value from each provider and writes the three fields directly.
 * There is no supertype injector because the presenter has no superclass with injected fields.
 */
package obvino.fr.app.gr.aum.composants.manager.changebackground;

import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;

public final class PresenterChangeBackground_MembersInjector implements MembersInjector<PresenterChangeBackground> {
  private final Provider<EventBus> mEventBusProvider;
  private final Provider<ParseConfigApi> mParseConfigApiProvider;
  private final Provider<Typeface> mTypefaceProvider;

  public PresenterChangeBackground_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<ParseConfigApi> mParseConfigApiProvider,
      Provider<Typeface> mTypefaceProvider) {
    // The asserts run only with Java assertions enabled, so otherwise a null provider only
    // surfaces later, at get().
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mParseConfigApiProvider != null;
    this.mParseConfigApiProvider = mParseConfigApiProvider;
    assert mTypefaceProvider != null;
    this.mTypefaceProvider = mTypefaceProvider;
  }

  @Override
  public void injectMembers(PresenterChangeBackground instance) {
    // A null instance is rejected before any provider is called, so no value is fetched that could
    // not be stored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEventBus = mEventBusProvider.get();
    instance.mParseConfigApi = mParseConfigApiProvider.get();
    instance.mTypeface = mTypefaceProvider.get();
  }

  /**
   * Static factory taking the same three providers as the constructor, in the same order.
   */
  public static MembersInjector<PresenterChangeBackground> create(
      Provider<EventBus> mEventBusProvider,
      Provider<ParseConfigApi> mParseConfigApiProvider,
      Provider<Typeface> mTypefaceProvider) {  
      return new PresenterChangeBackground_MembersInjector(mEventBusProvider, mParseConfigApiProvider, mTypefaceProvider);
  }
}

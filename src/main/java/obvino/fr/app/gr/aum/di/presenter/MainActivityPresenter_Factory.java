/*
 * Dagger factory for MainActivityPresenter. Each get call asks the view provider for an
 * IMainActivityView and passes it to the constructor, so nothing is cached here and every call
 * builds a new presenter. create is the static way to wrap a provider.
 */
package obvino.fr.app.gr.aum.di.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.di.view.IMainActivityView;

public final class MainActivityPresenter_Factory
    implements Factory<MainActivityPresenter> {
  private final Provider<IMainActivityView> viewProvider;

  public MainActivityPresenter_Factory(Provider<IMainActivityView> viewProvider) {  
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MainActivityPresenter get() {  
    return new MainActivityPresenter(viewProvider.get());
  }

  public static Factory<MainActivityPresenter> create(Provider<IMainActivityView> viewProvider) {  
    return new MainActivityPresenter_Factory(viewProvider);
  }
}

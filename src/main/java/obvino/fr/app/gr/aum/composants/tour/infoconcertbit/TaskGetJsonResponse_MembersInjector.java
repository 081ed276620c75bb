/*
 * Fills the injected fields of a TaskGetJsonResponse from one Provider per dependency. The factory
 * method and the constructor take the same providers; injectMembers first runs the AsyncTask
 * supertype injector, then assigns each field from its provider.
 */
package obvino.fr.app.gr.aum.composants.tour.infoconcertbit;

import android.os.AsyncTask;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

public final class TaskGetJsonResponse_MembersInjector implements MembersInjector<TaskGetJsonResponse> {
  /**
   * Runs first in injectMembers so any injection declared for the AsyncTask supertype happens
   * before this class's fields.
   */
  private final MembersInjector<AsyncTask<String, Void, Void>> supertypeInjector;
  private final Provider<Gson> mGsonProvider;
  private final Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider;
  private final Provider<ParseConfig> mParseConfigProvider;
  private final Provider<ConfFeatureApp> mConfFeatureAppProvider;
  private final Provider<SBLogic> mSbLogicProvider;
  private final Provider<EventBus> mEventBusProvider;
  private final Provider<NetworkManager> mNetworkManagerProvider;

  /**
   * The null checks are Java assert statements, so they only run when assertions are enabled;
   * otherwise null providers are stored and fail later at get().
   */
  public TaskGetJsonResponse_MembersInjector(
      MembersInjector<AsyncTask<String, Void, Void>> supertypeInjector, 
      Provider<Gson> mGsonProvider, 
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider, 
      Provider<ParseConfig> mParseConfigProvider, 
      Provider<ConfFeatureApp> mConfFeatureAppProvider, 
      Provider<SBLogic> mSbLogicProvider, 
      Provider<EventBus> mEventBusProvider, 
      Provider<NetworkManager> mNetworkManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
    assert mConfIdentificationAppliProvider != null;
    this.mConfIdentificationAppliProvider = mConfIdentificationAppliProvider;
    assert mParseConfigProvider != null;
    this.mParseConfigProvider = mParseConfigProvider;
    assert mConfFeatureAppProvider != null;
    this.mConfFeatureAppProvider = mConfFeatureAppProvider;
    assert mSbLogicProvider != null;
    this.mSbLogicProvider = mSbLogicProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mNetworkManagerProvider != null;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
  }

  @Override
  public void injectMembers(TaskGetJsonResponse instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each provider is asked once per injection; whether instances are shared between tasks
    // depends on the providers' scope.
    instance.mGson = mGsonProvider.get();
    instance.mConfIdentificationAppli = mConfIdentificationAppliProvider.get();
    instance.mParseConfig = mParseConfigProvider.get();
    instance.mConfFeatureApp = mConfFeatureAppProvider.get();
    instance.mSbLogic = mSbLogicProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mNetworkManager = mNetworkManagerProvider.get();
  }

  /**
   * Static entry point that just passes its arguments to the constructor in the same order.
   */
  public static MembersInjector<TaskGetJsonResponse> create(
      MembersInjector<AsyncTask<String, Void, Void>> supertypeInjector, 
      Provider<Gson> mGsonProvider, 
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider, 
      Provider<ParseConfig> mParseConfigProvider, 
      Provider<ConfFeatureApp> mConfFeatureAppProvider, 
      Provider<SBLogic> mSbLogicProvider, 
      Provider<EventBus> mEventBusProvider, 
      Provider<NetworkManager> mNetworkManagerProvider) {  
      return new TaskGetJsonResponse_MembersInjector(supertypeInjector, mGsonProvider, mConfIdentificationAppliProvider, mParseConfigProvider, mConfFeatureAppProvider, mSbLogicProvider, mEventBusProvider, mNetworkManagerProvider);
  }
}

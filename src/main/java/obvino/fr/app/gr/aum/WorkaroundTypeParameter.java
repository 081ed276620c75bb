package obvino.fr.app.gr.aum;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * A generic class cannot be members-injected: AModelRemoteParseApi takes its dependencies from this one.
 */
public class WorkaroundTypeParameter {
    @Inject
    EventBus mEventBus;
    @Inject
    NetworkManager mNetworkManager;
    @Inject
    LanguageManager mLanguageManager;

    public WorkaroundTypeParameter() {
        InjectorHelper.getGlobalComponent().inject(this);
    }
}

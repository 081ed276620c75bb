/*
 * Runs a repeating refresh loop for an ad banner on this handler's thread. Each refresh message
 * asks the held view for a new ad, shows or hides the view depending on the result, and posts the
 * next refresh 30 seconds later. onResume starts the loop with an immediate message, and onPause
 * stops it by clearing the queued ones. The view is held weakly, so once it is collected no
 * further refresh is posted.
 */
package obvino.fr.app.gr.aum.composants.advertising;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.millennialmedia.android.MMAd;
import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMException;
import com.millennialmedia.android.RequestListener;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public class AdsBannerHandler extends Handler {
    /**
     * How long to wait in between banner updates.
     */
    private static final int TIME_TO_REFRESH_IN_SEC = 30;

    /**
     * Message id used to refresh the banner.
     */
    private static final int MSG_REFRESH_BANNER = 4;

    /**
     * Stores the advertising view
     */
    private WeakReference<MMAdView> mmAdViewRef;


    /**
     * Handler used for scheduling banner refreshes and pausing/resuming.
     */
    public AdsBannerHandler(MMAdView pAdView) {
        mmAdViewRef = new WeakReference<MMAdView>(pAdView);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case (MSG_REFRESH_BANNER):
                //refresh the banner and schedule the next refresh
                if (mmAdViewRef != null) {
                    final MMAdView adView = mmAdViewRef.get();
                    if (adView != null) {
                        // The anonymous listener captures adView strongly, so the view stays
                        // reachable for as long as the listener is held.
                        adView.getAd(new RequestListener.RequestListenerImpl() {
                            @Override
                            public void requestFailed(MMAd mmAd, MMException exception) {
                                super.requestFailed(mmAd, exception);
                                // GONE removes the view from layout, so a failed request leaves no
                                // empty banner space; a later success makes it visible again.
                                adView.setVisibility(View.GONE);
                                Timber.e("MMSDK AdsBannerHandler" + mmAd.getApid() + " : RequestFailed : " + exception);
                            }

                            @Override
                            public void requestCompleted(MMAd mmAd) {
                                super.requestCompleted(mmAd);
                                adView.setVisibility(View.VISIBLE);
                                Timber.i("MMSDK AdsBannerHandler", mmAd.getApid() + " : RequestCompleted");
                            }
                        });
                        // The next refresh is scheduled here rather than in the callbacks, so it
                        // fires after 30 × 1000 = 30,000 ms whether the request succeeds, fails or
                        // never answers.
                        sendEmptyMessageDelayed(MSG_REFRESH_BANNER, TIME_TO_REFRESH_IN_SEC * 1000);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Pauses banner retrieval for this activity.
     */
    public void onPause() {
        // Each refresh is posted only by the previous one, so removing the queued message ends the
        // chain.
        removeMessages(MSG_REFRESH_BANNER);
    }

    /**
     * Resumes banner retrieval for this activity.
     */
    public void onResume() {
        // Calling this twice without onPause in between starts two independent chains, which
        // doubles the refresh rate.
        sendEmptyMessage(MSG_REFRESH_BANNER);
    }
}

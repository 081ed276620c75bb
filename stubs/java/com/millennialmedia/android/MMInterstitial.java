/* Stand-in for the Millennial Media ad SDK, which no registry serves: it fills no ad. */
package com.millennialmedia.android;

import android.content.Context;

public class MMInterstitial implements MMAd {
    private String apid;
    private RequestListener listener;

    public MMInterstitial(Context context) {
    }

    public void setMMRequest(MMRequest request) {
    }

    public void setApid(String apid) {
        this.apid = apid;
    }

    @Override
    public String getApid() {
        return apid;
    }

    public void setListener(RequestListener listener) {
        this.listener = listener;
    }

    /** Asks for an interstitial; none is ever filled. */
    public void fetch() {
        if (listener != null) {
            listener.requestFailed(this, new MMException("no ad filled"));
        }
    }

    public boolean display() {
        return false;
    }
}

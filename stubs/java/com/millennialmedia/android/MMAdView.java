/* Stand-in for the Millennial Media ad SDK, which no registry serves: it fills no ad. */
package com.millennialmedia.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MMAdView extends View implements MMAd {
    private String apid;

    public MMAdView(Context context) {
        super(context);
    }

    public MMAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setApid(String apid) {
        this.apid = apid;
    }

    @Override
    public String getApid() {
        return apid;
    }

    /** Asks for a banner; none is ever filled. */
    public void getAd(RequestListener listener) {
        listener.requestFailed(this, new MMException("no ad filled"));
    }
}

/* Stand-in for the Millennial Media ad SDK, which no registry serves: it fills no ad. */
package com.millennialmedia.android;

public interface RequestListener {
    void requestCompleted(MMAd ad);

    void requestFailed(MMAd ad, MMException exception);

    class RequestListenerImpl implements RequestListener {
        @Override
        public void requestCompleted(MMAd ad) {
        }

        @Override
        public void requestFailed(MMAd ad, MMException exception) {
        }
    }
}

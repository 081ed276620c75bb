/* Stand-in for the Millennial Media ad SDK, which no registry serves: it fills no ad. */
package com.millennialmedia.android;

public interface MMAd {
    String getApid();
}

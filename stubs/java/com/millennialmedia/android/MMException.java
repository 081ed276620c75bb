/* Stand-in for the Millennial Media ad SDK, which no registry serves: it fills no ad. */
package com.millennialmedia.android;

public class MMException extends Exception {
    public MMException(String message) {
        super(message);
    }
}

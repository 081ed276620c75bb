/* Stand-in for the Intercom SDK of the support-library era (registries serve only AndroidX releases): it logs what it is sent. */
package io.intercom.android.sdk;

import android.util.Log;

import java.util.Map;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {
    private static final Intercom CLIENT = new Intercom();

    public static Intercom client() {
        return CLIENT;
    }

    public void registerIdentifiedUser(Registration registration) {
        Log.i("Intercom", "register " + registration);
    }

    public void updateUser(Map<String, Object> attributes) {
        Log.i("Intercom", "update " + attributes);
    }
}

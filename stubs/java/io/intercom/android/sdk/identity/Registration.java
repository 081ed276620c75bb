/* Stand-in for the Intercom SDK of the support-library era (registries serve only AndroidX releases): it logs what it is sent. */
package io.intercom.android.sdk.identity;

import java.util.Map;

public class Registration {
    private String userId;
    private String email;
    private Map<String, Object> attributes;

    public static Registration create() {
        return new Registration();
    }

    public Registration withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public Registration withEmail(String email) {
        this.email = email;
        return this;
    }

    public Registration withUserAttributes(Map<String, Object> attributes) {
        this.attributes = attributes;
        return this;
    }

    @Override
    public String toString() {
        return userId + " " + email + " " + attributes;
    }
}

// Stand-in for FirebaseUI auth (com.firebaseui:firebase-ui-auth 7.2), served but unusable here because the
// firebase-auth it needs is not served: the provider configs the app builds for its sign-in screen.
package com.firebase.ui.auth;

import android.os.Bundle;

import com.google.firebase.FirebaseApp;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AuthUI {

    public static final String ANONYMOUS_PROVIDER = "anonymous";
    public static final String EMAIL_LINK_PROVIDER = "emailLink";

    public static final Set<String> SUPPORTED_PROVIDERS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "google.com", "facebook.com", "twitter.com", "github.com", "password", "phone",
            ANONYMOUS_PROVIDER, EMAIL_LINK_PROVIDER)));

    public static final Set<String> SUPPORTED_OAUTH_PROVIDERS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "microsoft.com", "yahoo.com", "apple.com", "twitter.com", "github.com")));

    private final FirebaseApp mApp;

    private AuthUI(FirebaseApp app) {
        mApp = app;
    }

    /**
     * A new instance is made on every call, whereas FirebaseUI returns the same instance for the
     * same app.
     */
    public static AuthUI getInstance(FirebaseApp app) {
        return new AuthUI(app);
    }

    public FirebaseApp getApp() {
        return mApp;
    }

    public static final class IdpConfig {

        private final String mProviderId;
        private final Bundle mParams;

        // Private in FirebaseUI; public here because the app's inlined Twitter builder calls it.
        public IdpConfig(String providerId, Bundle params) {
            mProviderId = providerId;
            mParams = new Bundle(params);
        }

        public String getProviderId() {
            return mProviderId;
        }

        public Bundle getParams() {
            return new Bundle(mParams);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof IdpConfig && mProviderId.equals(((IdpConfig) o).mProviderId);
        }

        @Override
        public int hashCode() {
            return mProviderId.hashCode();
        }

        public abstract static class Builder {

            private final String mProviderId;
            protected final Bundle mParams = new Bundle();

            protected Builder(String providerId) {
                if (!SUPPORTED_PROVIDERS.contains(providerId) && !SUPPORTED_OAUTH_PROVIDERS.contains(providerId)) {
                    throw new IllegalArgumentException("Unknown provider: " + providerId);
                }
                mProviderId = providerId;
            }

            public IdpConfig build() {
                return new IdpConfig(mProviderId, mParams);
            }
        }

        public static final class EmailBuilder extends Builder {

            public EmailBuilder() {
                super("password");
            }
        }

        public static final class FacebookBuilder extends Builder {

            public FacebookBuilder() {
                super("facebook.com");
            }
        }

        /**
         * FirebaseUI's Google and Facebook builders check at construction that the project's
         * client id strings are set, and add sign-in options. These check only the provider name
         * and leave the parameters empty.
         */
        public static final class GoogleBuilder extends Builder {

            public GoogleBuilder() {
                super("google.com");
            }
        }
    }
}

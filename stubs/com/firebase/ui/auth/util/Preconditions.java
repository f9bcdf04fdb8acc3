// Stand-in for FirebaseUI auth (com.firebaseui:firebase-ui-auth 7.2), served but unusable here because the
// firebase-auth it needs is not served: its argument checks.
package com.firebase.ui.auth.util;

public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T val, String errorMessage, Object... errorMessageArgs) {
        if (val == null) {
            throw new NullPointerException(String.format(errorMessage, errorMessageArgs));
        }
        return val;
    }
}

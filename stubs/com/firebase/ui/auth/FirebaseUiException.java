// Stand-in for FirebaseUI auth (com.firebaseui:firebase-ui-auth 7.2), served but unusable here because the
// firebase-auth it needs is not served: a sign-in error with its code.
package com.firebase.ui.auth;

public class FirebaseUiException extends Exception {

    private final int mErrorCode;

    public FirebaseUiException(int code, String message) {
        super(message);
        mErrorCode = code;
    }

    public final int getErrorCode() {
        return mErrorCode;
    }
}

// Stand-in for FirebaseUI auth (com.firebaseui:firebase-ui-auth 7.2), served but unusable here because the
// firebase-auth it needs is not served: the result of the sign-in screen, naming the provider signed in with, or
// carrying the error of a failed sign-in.
package com.firebase.ui.auth;

import android.content.Intent;

public class IdpResponse {

    private static final String EXTRA_PROVIDER_TYPE = "extra_idp_provider_type";
    private static final String EXTRA_ERROR_CODE = "extra_idp_error_code";
    private static final String EXTRA_ERROR_MESSAGE = "extra_idp_error_message";

    private final String mProviderType;
    private final FirebaseUiException mException;

    private IdpResponse(String providerType, FirebaseUiException e) {
        mProviderType = providerType;
        mException = e;
    }

    IdpResponse(String providerType) {
        this(providerType, null);
    }

    public static IdpResponse fromResultIntent(Intent resultIntent) {
        if (resultIntent == null) {
            return null;
        }
        if (resultIntent.hasExtra(EXTRA_PROVIDER_TYPE)) {
            return new IdpResponse(resultIntent.getStringExtra(EXTRA_PROVIDER_TYPE));
        }
        if (!resultIntent.hasExtra(EXTRA_ERROR_CODE)) {
            return null;
        }
        return new IdpResponse(null, new FirebaseUiException(resultIntent.getIntExtra(EXTRA_ERROR_CODE, 0),
                resultIntent.getStringExtra(EXTRA_ERROR_MESSAGE)));
    }

    public Intent toIntent() {
        return new Intent().putExtra(EXTRA_PROVIDER_TYPE, mProviderType);
    }

    public FirebaseUiException getError() {
        return mException;
    }
}

// Stand-in for FirebaseUI auth (com.firebaseui:firebase-ui-auth 7.2), served but unusable here because the
// firebase-auth it needs is not served: the sign-in screen. Sign-in never succeeds by itself here: the screen closes at once with
// RESULT_CANCELED and no data, as when the user backs out.
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;

import com.firebase.ui.auth.ui.HelperActivityBase;

public class KickoffActivity extends HelperActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}

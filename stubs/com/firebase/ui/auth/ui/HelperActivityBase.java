// Stand-in for FirebaseUI auth (com.firebaseui:firebase-ui-auth 7.2), served but unusable here because the
// firebase-auth it needs is not served: the base of its screens; their intent carries the app name and the ids of
// the providers the app asked for.
package com.firebase.ui.auth.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.data.model.FlowParameters;

import java.util.ArrayList;

public abstract class HelperActivityBase extends AppCompatActivity {

    public static final String EXTRA_APP_NAME = "extra_app_name";
    public static final String EXTRA_PROVIDERS = "extra_providers";

    public static Intent createBaseIntent(Context context, Class<? extends Activity> target, FlowParameters flowParams) {
        ArrayList<String> providers = new ArrayList<>();
        for (AuthUI.IdpConfig config : flowParams.providers) {
            providers.add(config.getProviderId());
        }
        return new Intent(context, target).putExtra(EXTRA_APP_NAME, flowParams.appName)
                .putStringArrayListExtra(EXTRA_PROVIDERS, providers);
    }
}

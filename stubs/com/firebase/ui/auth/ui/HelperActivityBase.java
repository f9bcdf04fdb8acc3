// Stand-in for FirebaseUI auth (com.firebaseui:firebase-ui-auth 7.2), served but unusable here because the
// firebase-auth it needs is not served: the base of its screens.
package com.firebase.ui.auth.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.auth.data.model.FlowParameters;

public abstract class HelperActivityBase extends AppCompatActivity {

    public static final String EXTRA_APP_NAME = "extra_app_name";

    public static Intent createBaseIntent(Context context, Class<? extends Activity> target, FlowParameters flowParams) {
        return new Intent(context, target).putExtra(EXTRA_APP_NAME, flowParams.appName);
    }
}

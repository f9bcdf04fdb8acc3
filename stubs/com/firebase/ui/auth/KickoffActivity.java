// Stand-in for FirebaseUI auth (com.firebaseui:firebase-ui-auth 7.2), served but unusable here because the
// firebase-auth it needs is not served: the sign-in screen. It lists the providers the app asked for, one button
// each; a tap signs in a local account with that provider: its name and e-mail come from the settings
// -Dfirebaseui.user.name and -Dfirebaseui.user.email (plainly "User" and user@example.com), its uid is made from
// the e-mail (the same e-mail is the same account), the FirebaseAuth stand-in then holds the user, and the screen
// closes with RESULT_OK and the IdpResponse. Backing out closes it with RESULT_CANCELED and no data.
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.firebase.ui.auth.ui.HelperActivityBase;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public class KickoffActivity extends HelperActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.VERTICAL);
        ArrayList<String> providers = getIntent().getStringArrayListExtra(EXTRA_PROVIDERS);
        for (final String provider : providers) {
            Button button = new Button(this);
            button.setText("Sign in with " + provider);
            button.setOnClickListener(view -> signIn(provider));
            buttons.addView(button);
        }
        setContentView(buttons);
    }

    private void signIn(String provider) {
        String email = System.getProperty("firebaseui.user.email", "user@example.com");
        String name = System.getProperty("firebaseui.user.name", "User");
        FirebaseAuth.getInstance().updateCurrentUser(new FirebaseUser(uidFor(email), name, email, null, null, provider));
        setResult(Activity.RESULT_OK, new IdpResponse(provider).toIntent());
        finish();
    }

    /** 28 characters, as Firebase's uids have. */
    private static String uidFor(String email) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(email.getBytes(StandardCharsets.UTF_8));
            StringBuilder uid = new StringBuilder();
            for (int i = 0; uid.length() < 28; i++) {
                uid.append(Integer.toHexString((digest[i] & 0xff) | 0x100).substring(1));
            }
            return uid.substring(0, 28);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

package com.pelleria.daylee;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Scope;

import java.util.HashSet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's device part that Robolectric lacks: Google Play services' own sign-in screen. play-services-auth's
 * SignInHubActivity hands the sign-in to it (action com.google.android.gms.auth.GOOGLE_SIGN_IN in the package
 * com.google.android.gms, request 40962); here it answers at once, as with the device's one account chosen and the
 * requested scopes granted. The library then stores the account as the last signed-in one and returns it to the
 * app. Set in robolectric.properties.
 */
@Implements(SignInHubActivity.class)
public class GoogleSignInScreenShadow extends ShadowActivity {

    @RealObject
    private SignInHubActivity hubActivity;

    /** SignInHubActivity's start of Play services' screen for the given action. */
    @Implementation
    protected void zbe(String action) {
        Bundle config = hubActivity.getIntent().getBundleExtra("config");
        GoogleSignInOptions options = ((SignInConfiguration) config.getParcelable("config")).zba();
        Account account = GoogleAccountShadow.deviceAccount();
        String name = account.name.substring(0, Math.max(account.name.indexOf('@'), 0));
        String id = Long.toString(Math.abs((long) account.name.hashCode()) + 100000000000000000L);
        GoogleSignInAccount signedIn = GoogleSignInAccount.zaa(id, null, account.name, name, name, null, null,
                System.currentTimeMillis() / 1000 + 3600, account.name, new HashSet<Scope>(options.getScopes()));
        SignInAccount result = ReflectionHelpers.callConstructor(SignInAccount.class,
                ClassParameter.from(String.class, account.name), ClassParameter.from(GoogleSignInAccount.class, signedIn),
                ClassParameter.from(String.class, id));
        ReflectionHelpers.callInstanceMethod(hubActivity, "onActivityResult", ClassParameter.from(int.class, 40962),
                ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, new Intent().putExtra("signInAccount", result)));
    }
}

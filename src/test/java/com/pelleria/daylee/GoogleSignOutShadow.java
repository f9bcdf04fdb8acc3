package com.pelleria.daylee;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's device part that Robolectric lacks: Google Play services answering a Google sign-out. play-services-auth
 * (its internal class zbm, "GoogleSignInCommon") first signs out on the device itself, clearing the last signed-in
 * account it stores, then sends the sign-out to Play services' sign-in service; here that service answers with
 * success. Set in robolectric.properties.
 */
@Implements(className = "com.google.android.gms.auth.api.signin.internal.zbm", isInAndroidSdk = false)
public class GoogleSignOutShadow {

    /** GoogleSignInClient.signOut's common part. */
    @Implementation
    protected static PendingResult<Status> zbg(GoogleApiClient client, Context context, boolean fallback) {
        ReflectionHelpers.callStaticMethod(GoogleSignOutShadow.class.getClassLoader(),
                "com.google.android.gms.auth.api.signin.internal.zbm", "zbh", ClassParameter.from(Context.class, context));
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS, client);
    }
}

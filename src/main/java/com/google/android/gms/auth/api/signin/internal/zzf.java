/*
 * Client for the sign-in service. The constructor fixes the GoogleSignInOptions G that later calls
 * send. It starts from the caller's options, or from defaults when they are null, and adds every
 * scope in the client settings. zzj and zzl read G when they call the service. E() and F() return
 * the descriptor and start-action strings, and x() turns a connected binder into the zzt
 * interface.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.internal.auth_api.zzba;

public final class zzf extends GmsClient {
    public final GoogleSignInOptions G;

    public zzf(Context context, Looper looper, ClientSettings clientSettings,
               GoogleSignInOptions googleSignInOptions,
               GoogleApiClient.ConnectionCallbacks connectionCallbacks,
               GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 91, clientSettings, connectionCallbacks, onConnectionFailedListener);
        GoogleSignInOptions.Builder googleSignInOptionsBuilder;
        if (googleSignInOptions != null) {
            googleSignInOptionsBuilder = new GoogleSignInOptions.Builder(googleSignInOptions);
        } else {
            googleSignInOptionsBuilder = new GoogleSignInOptions.Builder();
        }

        // Assigned after the builder copies the caller's options, so any value the copy left in i
        // is replaced by zzba.a().
        googleSignInOptionsBuilder.i = zzba.a();
        // Each scope from clientSettings.c is added on top of the options. clientSettings is
        // dereferenced here, so it cannot be null.
        if (!clientSettings.c.isEmpty()) {
            for (Scope scope : clientSettings.c) {
                googleSignInOptionsBuilder.b(scope);
            }
        }

        G = googleSignInOptionsBuilder.a();
    }

    @Override
    public final Intent t() {
        return zzi.b(h, G);
    }

    @Override
    public final String E() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final String F() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }

    @Override
    public final int p() {
        return 12451000;
    }

    @Override
    public final IInterface x(IBinder iBinder) {
        // A null binder gives null rather than a wrapper.
        if (iBinder == null) {
            return null;
        }
        // Uses the same descriptor string that E() returns.
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        // When the service lives in the same process, queryLocalInterface returns the zzt object
        // itself and it is used directly; any other binder is wrapped in zzw.
        if (iInterface instanceof zzt) {
            return (zzt) iInterface;
        } else {
            return new zzw(iBinder);
        }
    }
}

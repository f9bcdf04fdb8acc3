/*
 * Sign-in call built with a null client. p() sends a zzk callback to the service through N2. The
 * failure result from f() is a GoogleSignInResult that carries the status and no account.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zzh extends zzn {
    @Override
    public final Result f(Status status) {
        return new GoogleSignInResult(null, status);
    }

    @Override
    public final void p(Api.AnyClient anyClient) throws RemoteException {
        ((zzt) ((zzf) anyClient).D()).N2(new zzk(this));
    }

    protected zzh() {
        super(null);
    }
}

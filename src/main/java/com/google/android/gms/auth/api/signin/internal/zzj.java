/*
 * Pending call that invokes R8 on the service with the client's options G and a zzm callback. Its
 * result type is Status, so f() returns the failure status itself as the result.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zzj extends zzn {

    public zzj(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final void p(Api.AnyClient anyClient) throws RemoteException {
        zzf signInClient = (zzf) anyClient;
        ((zzt) signInClient.D()).R8(new zzm(this), signInClient.G);
    }

    @Override
    public final Result f(Status status) {
        return status;
    }
}

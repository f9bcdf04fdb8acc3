/*
 * Pending call that invokes P7 on the service with the client's options G and a zzo callback. Its
 * result type is Status, so f() returns the failure status itself as the result.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zzl extends zzn {

    public zzl(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final void p(Api.AnyClient anyClient) throws RemoteException {
        zzf signInClient = (zzf) anyClient;
        ((zzt) signInClient.D()).P7(new zzo(this), signInClient.G);
    }

    @Override
    public final Result f(Status status) {
        return status;
    }
}

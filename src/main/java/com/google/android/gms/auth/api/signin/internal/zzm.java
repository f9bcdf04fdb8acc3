/*
 * Callback for zzj that overrides only M0 and passes its status to zzj through a(); the other
 * callbacks throw.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class zzm extends zzc {
    public final zzj f;

    public zzm(zzj method) {
        this.f = method;
    }

    @Override
    public final void M0(Status status) throws RemoteException {
        f.a(status);
    }
}

/*
 * Callback for zzl that overrides only M3, handing the status to zzl through a(); the other
 * callbacks throw.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class zzo extends zzc {
    public final zzl f;

    public zzo(zzl method) {
        f = method;
    }

    @Override
    public final void M3(Status status) throws RemoteException {
        f.a(status);
    }
}

/*
 * Base callback whose three methods all throw UnsupportedOperationException, so each subclass
 * overrides only the callback it expects, and any other callback that reaches it fails at once
 * instead of being ignored.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class zzc extends com.google.android.gms.auth.api.signin.internal.zzu {
    @Override
    public void M0(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void M3(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void j5(GoogleSignInAccount googleSignInAccount, Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }
}

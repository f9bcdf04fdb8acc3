/*
 * Binder callback interface with three results. j5 carries an account and a status, while M0 and
 * M3 carry only a status; zzk, zzm and zzo each handle one of them.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public interface zzr extends IInterface {
    void j5(GoogleSignInAccount googleSignInAccount, Status status) throws RemoteException;

    void M0(Status status) throws RemoteException;

    void M3(Status status) throws RemoteException;
}

/*
 * Receives the account result for zzh. A non-null account is first written to the zzq store and to
 * its cached field b, while holding the store's lock. Then, null account or not, the account and
 * status are passed to zzh through a() as a GoogleSignInResult.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

final class zzk extends zzc {
    public final zzh f;

    public zzk(zzh method) {
        this.f = method;
    }

    @Override
    public final void j5(GoogleSignInAccount googleSignInAccount, Status status) throws RemoteException {
        if (googleSignInAccount != null) {
            zzq store = zzq.b(null);
            synchronized (store) {
                store.a.d(googleSignInAccount, null);
                store.b = googleSignInAccount;
            }
        }
        f.a(new GoogleSignInResult(googleSignInAccount, status));
    }
}

/*
 * Shared base for the pending sign-in calls. It binds them to the Auth.b API and to the zzf client
 * type, which lets their p() methods cast the client to zzf.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

abstract class zzn<R extends Result> extends BaseImplementation.ApiMethodImpl<R, zzf> {

    public zzn(GoogleApiClient googleApiClient) {
        super(Auth.b, googleApiClient);
    }
}

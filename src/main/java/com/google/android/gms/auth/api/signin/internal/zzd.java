/*
 * Waits for a set of API clients within a time limit. l() passes this listener to each client's
 * i() and counts the calls that return true. It then blocks on semaphore l until that many b()
 * calls have released permits, or until five seconds pass. g() drains leftover permits before
 * calling e(), so each run starts from zero.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.SignInConnectionListener;

import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class zzd extends g1.a_2 implements SignInConnectionListener {
    /**
     * Starts with no permits; each b() call adds one.
     */
    public Semaphore l = new Semaphore(0);
    public Set<GoogleApiClient> m;

    public zzd(Context context, Set<GoogleApiClient> clients) {
        super(context);
        m = clients;
    }

    @Override
    public final void b() {
        l.release();
    }

    @Override
    public final void g() {
        l.drainPermits();
        e();
    }

    @Override
    public final Object l() {
        int connectionsPending = 0;

        for (GoogleApiClient apiClient : m) {
            if (apiClient.i(this)) {
                connectionsPending++;
            }
        }

        try {
            // For example, with three clients of which two return true, this waits for two
            // permits. With zero pending it returns at once. A timeout is not reported, and the
            // method returns null either way.
            l.tryAcquire(connectionsPending, 5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so that callers can still see the interruption.
            Thread.currentThread().interrupt();
        }

        return null;
    }
}

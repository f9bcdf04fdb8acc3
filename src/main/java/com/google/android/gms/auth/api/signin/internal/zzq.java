/*
 * Process-wide holder of the signed-in account. b() lazily creates a single instance from the
 * application context, and the constructor loads the cached account from Storage. a() wipes the
 * stored preferences and the cached account. zzk updates fields a and b while holding the instance
 * lock, which is the same lock a() takes.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.util.VisibleForTesting;

public final class zzq {
    public static zzq c;
    @VisibleForTesting
    public Storage a;
    @VisibleForTesting
    public GoogleSignInAccount b;

    public zzq(Context context) {
        a = Storage.a(context);
        b = a.b();
        a.c();
    }

    public final synchronized void a() {
        Storage storage = a;
        storage.a.lock();
        // The storage lock is released on both the normal path and the exception path. The cached
        // account is cleared only after the clear has been applied.
        try {
            storage.b.edit().clear().apply();
            storage.a.unlock();
            b = null;
        } catch (Throwable th) {
            storage.a.unlock();
            throw th;
        }
    }

    public static zzq b(Context context) {
        zzq instance;
        synchronized (zzq.class) {
            // Only the application context reaches the constructor, never the caller's own
            // context.
            Context applicationContext = context.getApplicationContext();
            synchronized (zzq.class) {
                // The first caller creates the instance; every later call returns that same
                // object.
                if (c == null) {
                    c = new zzq(applicationContext);
                }
                instance = c;
            }
        }
        return instance;
    }
}

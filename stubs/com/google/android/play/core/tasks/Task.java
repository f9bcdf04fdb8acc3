// Stand-in for Play Core's Task (com.google.android.play:core), which no registry here serves: an
// already finished result; listeners run on the main thread.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public abstract class Task<ResultT> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    Task() {
    }

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract ResultT getResult();

    public abstract Exception getException();

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        MAIN.post(() -> {
            if (isSuccessful()) {
                listener.onSuccess(getResult());
            }
        });
        return this;
    }

    public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        MAIN.post(() -> {
            if (!isSuccessful()) {
                listener.onFailure(getException());
            }
        });
        return this;
    }
}

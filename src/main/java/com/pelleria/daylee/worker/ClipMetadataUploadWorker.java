/*
 * WorkManager worker whose startWork hands the worker to MultiCallbackHandler through
 * CallbackToFutureAdapter.getFuture. That call gives the handler a Completer, and the returned
 * future finishes only when that Completer is set or the future is cancelled, so the handler
 * decides the work result.
 */
package com.pelleria.daylee.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import app.sync.MultiCallbackHandler;

public class ClipMetadataUploadWorker extends ListenableWorker {
    public CallbackToFutureAdapter.Completer<Result> completer;

    public ClipMetadataUploadWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public final ListenableFuture<Result> startWork() {
        return CallbackToFutureAdapter.getFuture(new MultiCallbackHandler(this));
    }
}

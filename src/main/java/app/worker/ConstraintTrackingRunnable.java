package app.worker;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Passes the delegate's future on to a {@link ConstraintTrackingWorker}
 * once the delegate work has started.
 */

public final class ConstraintTrackingRunnable implements Runnable {

    /** The {@link ConstraintTrackingWorker} being run. */
    public final ConstraintTrackingWorker  worker;

    /** The {@link ListenableFuture} of the delegate work. */
    public final ListenableFuture          future;

    /**
     * @param worker The {@link ConstraintTrackingWorker} being run.
     * @param future The {@link ListenableFuture} of the delegate work.
     */

    public ConstraintTrackingRunnable(ConstraintTrackingWorker worker, ListenableFuture future) {

        this.worker = worker;
        this.future = future;
    }

    /**
     * Completes the worker's future through {@code c()} when the constraints are unmet,
     * otherwise sets the delegate's future on it.
     */

    @Override
    public final void run() {

        // Under mLock, checking mAreConstraintsUnmet and acting on it form one step for any other
        // code locking the same object.
        synchronized(this.worker.mLock) {

            if (this.worker.mAreConstraintsUnmet) {

                this.worker.c();
            }
            else {

                // The worker's future then completes with whatever the delegate's future yields.
                this.worker.mFuture.setFuture(this.future);
            }
        }
    }
}

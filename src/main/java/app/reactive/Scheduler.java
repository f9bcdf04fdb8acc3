/*
 * Runs each Runnable passed to schedule on a newly created Worker. The task is wrapped in a
 * ScheduledRunnable bound to that worker and passed to scheduleWithUnit with a nanosecond unit.
 * The worker is disposed when the task finishes or when the returned handle is disposed, so a
 * worker made by schedule serves one task.
 */
package app.reactive;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import schedulers.ExecutorWorker;

public abstract class Scheduler {
    // Reads the drift tolerance property; the result is not kept
    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15));
    }

    public abstract Worker createWorker();

    public Disposable scheduleDirect(Runnable run) {
        TimeUnit unit = TimeUnit.NANOSECONDS;

        Disposable d = schedule(run);
        return d;
    }

    public Disposable schedule(Runnable run) {
        TimeUnit unit = TimeUnit.NANOSECONDS;

        final Worker w = createWorker();

        Objects.requireNonNull(run, "run is null");

        ScheduledRunnable sr = new ScheduledRunnable(run, w);

        w.scheduleWithUnit(sr, unit);

        return sr;
    }

    public static abstract class Worker implements Disposable {
        public abstract Disposable scheduleWithUnit(Runnable run, TimeUnit unit);

        /**
         * Wall-clock milliseconds; the conversion goes from milliseconds to milliseconds, so the
         * value equals System.currentTimeMillis().
         */
        public final long now() {
            return TimeUnit.MILLISECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        public Disposable schedule(Runnable run) {
            return scheduleWithUnit(run, TimeUnit.NANOSECONDS);
        }
    }

    public static final class ScheduledRunnable implements Disposable, Runnable {
        public final Runnable runnable;
        public final Worker worker;
        public Thread runner;

        public ScheduledRunnable(Runnable runnable, Worker worker) {
            this.runnable = runnable;
            this.worker = worker;
        }

        @Override
        public void run() {
            // Records the running thread so dispose can tell a call from inside the task apart
            // from an outside cancel.
            runner = Thread.currentThread();
            try {
                runnable.run();
            } finally {
                // Runs even if the task throws. runner is cleared only afterwards, so this dispose
                // still sees the current thread.
                dispose();
                runner = null;
            }
        }

        @Override
        public void dispose() {
            // From inside its own run with an ExecutorWorker, this sets the worker's disposed flag
            // once and calls shutdown on its executor. In every other case the call goes to
            // worker.dispose().
            if (runner == Thread.currentThread() && worker instanceof ExecutorWorker) {
                ExecutorWorker ew = (ExecutorWorker)worker;
                if (!ew.disposed) {
                    ew.disposed = true;
                    ew.executor.shutdown();
                }
            } else {
                worker.dispose();
            }
        }
    }
}

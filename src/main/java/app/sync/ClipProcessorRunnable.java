package app.sync;

import android.content.Context;

import com.github.javiersantos.piracychecker.PiracyChecker;

/**
 * Posted from MainActivity 800 ms after start. Kind 0 runs the piracy and licence check for the
 * SecurityManager: a refusal goes to PiracyCheckHandler, which opens the firewall, and a failed
 * check is only logged by PiracyCheckErrorCallback.
 */
public final class ClipProcessorRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public ClipProcessorRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kind 0 is posted.
        SecurityManager securityManager = (SecurityManager) first;
        Context context = (Context) second;
        PiracyChecker checker = new PiracyChecker(context);
        checker.callback(new PiracyCheckHandler(securityManager, context));
        checker.onError(new PiracyCheckErrorCallback(context));
        checker.start();
    }
}

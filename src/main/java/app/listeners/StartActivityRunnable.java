package app.listeners;

import android.content.Context;

import com.pelleria.daylee.activity.MainActivity;

/**
 * kind 0 opens MainActivity's restart intent from the receiver's activity. Other kinds call
 * binding.drawer.closeDrawers() on a MainActivity target.
 */
public final class StartActivityRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public StartActivityRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Context activity = ((DownloadProgressReceiver) this.target).activity;
                activity.startActivity(MainActivity.getRestartIntent(activity));
                return;

            default:
                ((MainActivity) this.target).binding.drawer.closeDrawers();
        }
    }
}

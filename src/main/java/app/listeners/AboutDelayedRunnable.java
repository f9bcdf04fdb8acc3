/*
 * Marks the About activity as looping, schedules a DeferredActionRunnable2 on the given view, and
 * shows the rate dialog with the argument 244.
 */
package app.listeners;

import android.view.View;

import com.pelleria.daylee.activity.AboutActivity;

import app.sync.DialogManager;

public final class AboutDelayedRunnable implements Runnable {
    public final AboutActivity activity;
    public final View view;

    public AboutDelayedRunnable(AboutActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        AboutActivity aboutActivity = this.activity;
        View targetView = this.view;
        aboutActivity.looping = true;
        // The deferred runnable is queued on the view for 500 ms later. The rate dialog call below
        // runs first, in this same pass.
        targetView.postDelayed(new DeferredActionRunnable2(aboutActivity, 0), 500L);
        DialogManager.getInstance().showRateDialog(aboutActivity, 244);
    }
}

/*
 * When run, shows the main screen's help overlay by passing the activity, its binding, its clips
 * fragment and a false flag to HelpTutorials.
 */
package app.listeners;

import com.pelleria.daylee.activity.MainActivity;

import app.sync.HelpTutorials;

public final class ShowMainHelpRunnable implements Runnable {

    public final MainActivity activity;

    public ShowMainHelpRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        HelpTutorials.getInstance().showMainHelp(activity, activity.binding, activity.clipsFragment, false);
    }

}

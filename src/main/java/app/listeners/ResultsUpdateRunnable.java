/*
 * Chooses between showing and refreshing MainActivity's lists based on whether either list has
 * content.
 */
package app.listeners;

import com.pelleria.daylee.activity.MainActivity;

import java.util.List;

public final class ResultsUpdateRunnable implements Runnable {
    public final MainActivity activity;
    public final List primaryList;
    public final List secondaryList;

    public ResultsUpdateRunnable(MainActivity mainActivity, List list, List list2) {
        this.activity = mainActivity;
        this.primaryList = list;
        this.secondaryList = list2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity mainActivity = this.activity;
        List list = this.primaryList;
        List list2 = this.secondaryList;
        int i = MainActivity.NO_FAILURE;
        // If either list is non-null and non-empty, both go to showLists with the secondary list
        // first. An empty primary list with a one-item secondary list still shows; two null lists
        // trigger refreshLists(false).
        if (list != null && !list.isEmpty() || list2 != null && !list2.isEmpty()) {
            mainActivity.showLists(list2, list);
        } else {
            mainActivity.refreshLists(false);
        }
    }
}

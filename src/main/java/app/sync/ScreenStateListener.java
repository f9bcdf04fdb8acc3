/*
 * Dialog button handler that scrolls the dashboard's scroll view back to the top when the reported
 * new state is 7; every other state is ignored.
 */
package app.sync;

import app.databinding.DashboardBaseBinding;
import app.help.HelpSequence.DialogButtonListener;

public final class ScreenStateListener implements DialogButtonListener {

    public final DashboardBaseBinding fragment;

    public ScreenStateListener(DashboardBaseBinding fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClicked(int newState) {
        if (newState == 7) {
            fragment.scrollView.smoothScrollTo(0, 0);
        }
    }
}

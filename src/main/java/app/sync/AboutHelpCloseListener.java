/*
 * When the help sequence on the about screen closes, scrolls the bound stat item back to its
 * top-left origin and records a close-help analytics event against the activity.
 */
package app.sync;

import com.pelleria.daylee.activity.AboutActivity;
import app.databinding.LayoutBindingBase;
import app.help.HelpSequence.HelpCloseListener;

public final class AboutHelpCloseListener implements HelpCloseListener {

    public final LayoutBindingBase binding;
    public final AboutActivity activity;

    public AboutHelpCloseListener(LayoutBindingBase binding, AboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onHelpClosed() {
        binding.statItem.smoothScrollTo(0, 0);
        AnalyticsLogger.getInstance().logEvent(activity, "ACTION_CLOSE_HELP");
    }
}

/*
 * Serves two roles, depending on what target holds. As a slider label formatter, target must be a
 * String suffix. As a help-close listener, target must be a ChooseFileActivity used to log the
 * close event.
 */
package app.sync;

import com.pelleria.daylee.activity.ChooseFileActivity;
import com.google.android.material.slider.LabelFormatter;

import app.help.HelpSequence;

public final class HelpSheetCallback implements HelpSequence.HelpCloseListener, LabelFormatter {
    public final Object target;

    @Override
    public final String getFormattedValue(float f) {
        // The value is truncated, not rounded: 3.7f with suffix "s" gives "3s".
        return ((int) f) + ((String) this.target);
    }

    public HelpSheetCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onHelpClosed() {
        AnalyticsLogger.getInstance().logEvent((ChooseFileActivity) this.target, "ACTION_CLOSE_HELP");
    }
}

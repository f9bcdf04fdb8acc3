/*
 * Copies each edit of the label field into the shared clip held statically by ClipViewModel2, then
 * logs an analytics event after every change. The before and during callbacks do nothing. If the
 * activity's viewModel reference is null, requireNonNull throws before the label is set.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.clip.dao.ClipViewModel2;
import app.sync.AnalyticsLogger;
import com.pelleria.daylee.activity.ClipRoom2Activity;

import java.util.Objects;

public final class ClipRoom2LabelWatcher implements TextWatcher {
    private final ClipRoom2Activity activity;

    public ClipRoom2LabelWatcher(ClipRoom2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Assign provided character sequence to current Clip object.
        Objects.requireNonNull(activity.viewModel);
        ClipViewModel2.currentClip.setLabel(s.toString());
        // Log event.
        AnalyticsLogger.getInstance().logEvent(activity, "ACTION_CLIP_ROOM_2_SET_LABEL");
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}

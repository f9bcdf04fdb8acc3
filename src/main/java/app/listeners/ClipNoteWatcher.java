/*
 * Copies every edit of the clip-room note field into the current clip and logs an analytics event
 * for each change. Only afterTextChanged does any work.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelleria.daylee.activity.ClipRoom2Activity;

import app.clip.dao.ClipViewModel2;
import app.sync.AnalyticsLogger;

import java.util.Objects;

public final class ClipNoteWatcher implements TextWatcher {
    public final ClipRoom2Activity activity;

    public ClipNoteWatcher(ClipRoom2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only checks that the activity has a view model. The note is written to the static
        // ClipViewModel2.currentClip, not through that instance.
        Objects.requireNonNull(this.activity.viewModel);
        ClipViewModel2.currentClip.setNote(editable.toString());
        // Runs on every edit, so typing a five-letter word logs five events.
        AnalyticsLogger.getInstance().logEvent(this.activity, "ACTION_CLIP_ROOM_2_SET_NOTE");
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}

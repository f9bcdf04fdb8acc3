/*
 * Handles two confirmation-style clicks chosen by `action`. Action 0 asks, from the main screen,
 * whether to stop a running movie compilation. Any other value opens the conflict screen for one
 * clip picked in a clip list. Host and payload are untyped and cast per branch, so both must match
 * the action given to the constructor.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ConflictActivity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.model.Clip;

import java.util.ArrayList;
import java.util.Collections;

import app.adapter.ClipListAdapter;
import app.callbacks.ClipMenuListener;
import app.clips.ClipItemMenuHandler;
import app.sync.DialogManager;

public final class ConfirmationClickListener implements View.OnClickListener {

    public final int action;
    public final Object host;
    public final Object payload;

    public ConfirmationClickListener(final Object host, final Object payload, final int action) {
        this.action = action;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public void onClick(final View v) {
        switch (action) {
            case 0: {
                final MainActivity activity = (MainActivity)this.host;
                final String message = (String)this.payload;
                // The payload string is formatted into the stop message; the numeric arguments
                // pass to DialogManager unchanged, and the user's choice is handled wherever
                // DialogManager routes it.
                DialogManager.getInstance().showSimpleDialog(activity, activity.getString(R.string.dialog_stop_compilation_title),
                        activity.getString(R.string.dialog_stop_compilation_msg, message), 626, R.string.dialog_btn_stop,
                        R.string.dialog_btn_cancel, -1, 503, true, false, "SCREEN_COMPILE_MOVIE_STOP_CONFIRMATION");
                break;
            }

            default: {
                final ClipListAdapter.ClipViewHolder holder = (ClipListAdapter.ClipViewHolder)this.host;
                final Clip selectedClip = (Clip)this.payload;

                final ClipListAdapter adapter = holder.adapter;
                final ClipMenuListener clipMenuListener = adapter.listener;
                adapter.items.indexOf(selectedClip);

                // The adapter's listener must be a ClipItemMenuHandler; any other type throws
                // here.
                final ClipItemMenuHandler menuHandler = (ClipItemMenuHandler)clipMenuListener;
                // If the fragment is not added or has no activity, the click does nothing instead
                // of starting a screen from a detached fragment.
                if (menuHandler.fragment.isAdded() && menuHandler.fragment.getActivity() != null) {
                    // The single clip is wrapped in an ArrayList because
                    // putParcelableArrayListExtra accepts only that type.
                    final ArrayList<Clip> clips = new ArrayList<>(Collections.singletonList(selectedClip));
                    final ComponentActivity activity = menuHandler.fragment.getActivity();
                    final Context context = menuHandler.fragment.getContext();
                    // Started from the fragment's activity, so the result for request code 604 is
                    // delivered to that activity.
                    activity.startActivityForResult(new Intent(context, ConflictActivity.class)
                            .putParcelableArrayListExtra("bundle_clip", clips), 604);
                }
                break;
            }
        }
    }
}

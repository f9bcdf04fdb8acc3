/*
 * Handles a tap on the error icon of a broken clip row. It stores the clip in the main activity's
 * clipToDelete field and then shows a dialog with remove and cancel buttons. Nothing happens
 * unless the fragment reports its screen alive and has a main activity.
 */
package app.adapter;

import android.view.View;

import com.pelleria.daylee.R;
import com.pelleria.daylee.model.Clip;

import app.clips.ClipItemMenuHandler;
import app.clips.ClipListFragment;

import app.sync.DialogManager;

/**
 * Listener for failed clip object.
 */
public final class ClipErrorClickListener implements View.OnClickListener {

    public final ClipListAdapter.ClipViewHolder holder;
    public final Clip clip;

    public ClipErrorClickListener(final ClipListAdapter.ClipViewHolder holder, final Clip clip) {
        this.holder = holder;
        this.clip = clip;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getListAdapter().items.indexOf(clip);

        // This listener is only attached when the adapter's listener is a ClipItemMenuHandler; any
        // other type fails this cast.
        ClipListFragment fragment = ((ClipItemMenuHandler) holder.getListAdapter().listener).fragment;

        if (fragment.isScreenAlive()) {
            if (fragment.getMainActivity() != null) {
                // Set before the dialog opens, so the clip is already on the activity when the
                // user picks a button.
                fragment.getMainActivity().clipToDelete = clip;

                DialogManager.getInstance().showSimpleDialog(fragment.getContext(),
                        fragment.getString(R.string.dialog_main_clips_error_title),
                        fragment.getString(R.string.dialog_main_clips_error_message),
                        638,
                        R.string.dialog_btn_remove,
                        R.string.dialog_btn_cancel,
                        -1,
                        504,
                        false,
                        false,
                        "SCREEN_CLIPS_CORRUPTED_CLIP");
            }
        }
    }
}

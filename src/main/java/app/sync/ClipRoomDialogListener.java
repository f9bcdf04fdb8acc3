/*
 * Forwards help dialog item steps on the ClipRoom1 screen: item 1 clicks the header menu button
 * and item 2 opens the length menu with animation.
 */
package app.sync;

import com.pelleria.daylee.activity.ClipRoom1Activity;

import app.databinding.FilesBaseBinding;
import app.help.HelpSequence;

/**
 * Delegate function to ClipRoom1 activity.
 */
public final class ClipRoomDialogListener implements HelpSequence.DialogItemListener {
    public final ClipRoom1Activity activity;
    public final FilesBaseBinding binding;

    public ClipRoomDialogListener(ClipRoom1Activity activity,
                                  FilesBaseBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onStep(int itemId) {
        final ClipRoom1Activity activity = this.activity;
        final FilesBaseBinding binding = this.binding;
        // The help step is cleared to -1 first, for every item id, including ids that match no
        // case below.
        activity.setHelpStep(-1);
        switch (itemId) {
            case 1:
                binding.headerMenuFab.performClick();
                break;
            case 2:
                binding.lengthMenu.open(true);
                break;
        }
    }
}

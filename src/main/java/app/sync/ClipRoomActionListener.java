/*
 * Maps help dialog button codes on the ClipRoom1 screen to actions: code 1 opens the header menu
 * by clicking its button, and code 4 asks HelpTutorials to reset the ClipRoom1 help for this
 * activity and binding.
 */
package app.sync;

import com.pelleria.daylee.activity.ClipRoom1Activity;

import app.databinding.FilesBaseBinding;
import app.help.HelpSequence;

/**
 * Handles help dialog buttons on the ClipRoom1 screen.
 */
public final class ClipRoomActionListener implements HelpSequence.DialogButtonListener {
    public final HelpTutorials controller;
    public final FilesBaseBinding binding;
    public final ClipRoom1Activity activity;

    public ClipRoomActionListener(HelpTutorials controller,
                                  FilesBaseBinding binding,
                                  ClipRoom1Activity activity) {
        this.controller = controller;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onButtonClicked(int code) {
        final HelpTutorials controller = this.controller;
        final FilesBaseBinding binding = this.binding;
        final ClipRoom1Activity activity = this.activity;
        // Codes other than 1 and 4 fall through with no effect.
        switch (code) {
            case 1:
                // performClick runs the button's click listener as if the user had tapped it.
                binding.headerMenuFab.performClick();
                break;
            case 4:
                controller.resetClipRoom1Help(activity, binding);
                break;
        }
    }
}

/*
 * Routes button presses from a help-tutorial dialog in ClipRoom1Activity to actions. Type 1
 * toggles preview playback, type 2 clicks the header menu button, and type 7 resets that screen's
 * help and may start playback. Other type ids do nothing.
 */
package app.sync;

import com.pelleria.daylee.activity.ClipRoom1Activity;

import app.databinding.FilesBaseBinding;
import app.help.HelpSequence;
import app.preview.PreviewController;

import java.util.Objects;

public final class ClipRoom1ActionListener implements HelpSequence.DialogButtonListener {
    public final HelpTutorials helpTutorials;
    public final ClipRoom1Activity activity;
    public final FilesBaseBinding binding;
    public final boolean playAfterReset;
    public ClipRoom1ActionListener(HelpTutorials helpTutorials, ClipRoom1Activity activity, FilesBaseBinding binding, boolean playAfterReset) {
        this.helpTutorials = helpTutorials;
        this.activity = activity;
        this.binding = binding;
        this.playAfterReset = playAfterReset;
    }
    @Override
    public void onButtonClicked(int typeId) {
        HelpTutorials helpTutorials = this.helpTutorials;
        ClipRoom1Activity clipRoom1Activity = this.activity;
        FilesBaseBinding filesBaseBinding = this.binding;
        boolean playAfterReset = this.playAfterReset;
        Objects.requireNonNull(helpTutorials);
        if (typeId == 1) {
            // The preview controller may not exist yet, so the toggle is skipped when it is null
            // instead of failing.
            PreviewController previewController = clipRoom1Activity.previewController;
            if (previewController != null) {
                previewController.togglePlayback();
            }
        } else if (typeId == 2) {
            // performClick runs the button's own click listener, so the dialog reuses the menu's
            // normal handling.
            filesBaseBinding.headerMenuFab.performClick();
        } else if (typeId == 7) {
            // playAfterReset is fixed when this listener is built and is passed on unchanged.
            helpTutorials.resetClipRoom1HelpAndPlay(clipRoom1Activity, filesBaseBinding, playAfterReset);
        }
    }
}

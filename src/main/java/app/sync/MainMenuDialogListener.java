/*
 * Handles help dialog buttons on the main screen by toggling the compile FAB menu and re-aiming
 * the help dialog. Code 3 closes the menu and stretches its view to fill the parent, with a dialog
 * offset of 0. Code 2 opens the menu, shrinks it to its content and uses an offset of -56. In both
 * cases HelpTutorials builds a new style from the offset, and that style replaces the dialog's
 * config.
 */
package app.sync;

import android.view.View;
import android.view.ViewGroup;

import com.pelleria.daylee.activity.MainActivity;

import app.databinding.BaseMainScreenBinding;
import app.help.HelpSequence;

/**
 * Delegate to Main activity to open the menu.
 */
public final class MainMenuDialogListener implements HelpSequence.DialogButtonListener {
    public final HelpTutorials controller;
    public final BaseMainScreenBinding binding;
    public final HelpSequence dialog;
    public final MainActivity activity;

    public MainMenuDialogListener(HelpTutorials controller,
                                  BaseMainScreenBinding binding,
                                  HelpSequence dialog,
                                  MainActivity activity) {
        this.controller = controller;
        this.binding = binding;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onButtonClicked(int code) {
        final HelpTutorials controller = this.controller;
        final BaseMainScreenBinding binding = this.binding;
        final HelpSequence dialog = this.dialog;
        final MainActivity activity = this.activity;
        int offset;
        // Codes other than 2 and 3 leave the menu, its size and the dialog config unchanged.
        switch (code) {
            case 3:
                binding.fabMenuCompile.close(true);
                final View wrapper =
                        binding.fabMenuCompile;
                // Let the wrapper fill its parent.
                final ViewGroup.LayoutParams wrapperParams =
                        wrapper.getLayoutParams();
                wrapperParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                wrapperParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // The params object is edited in place, so setLayoutParams is what makes the view
                // take the new size and lay out again.
                wrapper.setLayoutParams(wrapperParams);
                offset = 0;
                // Set new offset for dialog.
                dialog.setConfig(controller.
                        buildHelpStyle(activity, offset));
                break;
            case 2:
                binding.fabMenuCompile.open(true);
                final View wrapper2 =
                        binding.fabMenuCompile;
                // Shrink the wrapper to its content.
                final ViewGroup.LayoutParams wrapperParams2 = wrapper2.getLayoutParams();
                wrapperParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                wrapperParams2.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                wrapper2.setLayoutParams(wrapperParams2);
                // This offset is the only value that differs from the closing case in the call to
                // buildHelpStyle.
                offset = -56;
                // Set new offset for dialog.
                dialog.setConfig(controller.
                        buildHelpStyle(activity, offset));
                break;
        }
    }
}

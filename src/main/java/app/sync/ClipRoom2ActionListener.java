/*
 * Closes the ClipRoom2Activity help tutorial when a help dialog reports button type 5; every other
 * type id is ignored.
 */
package app.sync;

import com.pelleria.daylee.activity.ClipRoom2Activity;

import app.databinding.MainLayoutBinding;
import app.help.HelpSequence;

import java.util.Objects;

public final class ClipRoom2ActionListener implements HelpSequence.DialogButtonListener {
    public final HelpTutorials helpTutorials;
    public final ClipRoom2Activity activity;
    public final MainLayoutBinding binding;
    public ClipRoom2ActionListener(HelpTutorials helpTutorials, ClipRoom2Activity activity, MainLayoutBinding binding) {
        this.helpTutorials = helpTutorials;
        this.activity = activity;
        this.binding = binding;
    }
    @Override
    public void onButtonClicked(int typeId) {
        HelpTutorials helpTutorials = this.helpTutorials;
        ClipRoom2Activity clipRoom2Activity = this.activity;
        MainLayoutBinding mainLayoutBinding = this.binding;
        // Only helpTutorials is null-checked; the activity and binding reach closeClipRoom2Help as
        // given.
        Objects.requireNonNull(helpTutorials);
        // Type 6 is handled by ClipRoom2SecondaryActionListener, which makes the same close call.
        if (typeId != 5) {
            return;
        }
        helpTutorials.closeClipRoom2Help(clipRoom2Activity, mainLayoutBinding);
    }
}

/*
 * Dialog button handler that, whatever option is clicked, clears the pendingTutorial field of the
 * HelpTutorials it was built with.
 */
package app.sync;

import app.help.HelpSequence;

public final class ClearHolderListener implements HelpSequence.DialogButtonListener {
    public final HelpTutorials holder;

    public ClearHolderListener(HelpTutorials holder) {
        this.holder = holder;
    }

    @Override
    public void onButtonClicked(int option) {
        holder.pendingTutorial = null;
    }
}

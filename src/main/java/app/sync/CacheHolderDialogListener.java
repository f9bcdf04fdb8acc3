/*
 * On any step, stores its help sequence as the pending tutorial on the shared HelpTutorials
 * object; the step index is not used.
 */
package app.sync;

import app.help.HelpSequence;

public final class CacheHolderDialogListener implements HelpSequence.DialogItemListener {

    public final HelpTutorials cacheHolder;

    public final HelpSequence helpSequence;

    public CacheHolderDialogListener(final HelpTutorials cacheHolder,
                                     final HelpSequence helpSequence) {
        this.cacheHolder = cacheHolder;
        this.helpSequence = helpSequence;
    }

    @Override
    public final void onStep(final int which) {
        cacheHolder.pendingTutorial = helpSequence;
    }
}

package app.sync;

import app.help.HelpSequence;

/**
 * Stores the tutorial as the current tutorial of the helper.
 */
public final class TutorialDismissListener implements HelpSequence.DialogItemListener {


    public final HelpTutorials helper;

    public final HelpSequence tutorial;

    public TutorialDismissListener(HelpTutorials helper, HelpSequence tutorial) {
        this.helper = helper;
        this.tutorial = tutorial;
    }

    @Override
    public final void onStep(int id) {
        // The step id is ignored, so every step stores the same sequence.
        helper.currentTutorial = tutorial;
    }
}

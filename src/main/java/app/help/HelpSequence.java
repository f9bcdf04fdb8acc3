package app.help;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A help tour: steps shown one after another, each as an overlay over its target view with a close
 * and a next button. A sequence with an id is shown once; HelpPrefs.reset lets it show again.
 */
public class HelpSequence {

    /**
     * Told the position of each step when it is shown.
     */
    public interface DialogItemListener {
        void onStep(int position);
    }

    /**
     * Told the position of each step when it is dismissed (by next, close or dismiss()).
     */
    public interface DialogButtonListener {
        void onButtonClicked(int position);
    }

    /**
     * Told once when the sequence ends, after its last step or when it is closed.
     */
    public interface HelpCloseListener {
        void onHelpClosed();
    }

    public DialogItemListener itemShownListener;
    public DialogButtonListener itemDismissedListener;
    public HelpCloseListener closeListener;
    public boolean isShowing;

    private final Activity activity;
    private final String id;
    private final List<Step> steps = new ArrayList<>();
    private HelpConfig config = new HelpConfig();
    private int position = -1;
    private ShowcaseView overlay;

    private static final class Step {
        final View target;
        final String title;
        final String text;
        final String closeText;
        final String nextText;

        Step(View target, String title, String text, String closeText, String nextText) {
            this.target = target;
            this.title = title;
            this.text = text;
            this.closeText = closeText;
            this.nextText = nextText;
        }
    }

    public HelpSequence(Activity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    public void setConfig(HelpConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    /**
     * True once this sequence has been shown to its end or closed.
     */
    public boolean hasFired() {
        return id != null && HelpPrefs.hasFired(activity, id);
    }

    public HelpSequence addItem(View target, String title, String text, String closeText, String nextText) {
        steps.add(new Step(target, title, text, closeText, nextText));
        return this;
    }

    /**
     * Shows the first step, unless the sequence has no steps, is showing or was already shown.
     */
    public void start() {
        if (isShowing || steps.isEmpty() || hasFired() || activity.isFinishing()) {
            return;
        }
        isShowing = true;
        show(0);
    }

    private void show(int index) {
        position = index;
        ShowcaseView.sequenceState = index;
        Step step = steps.get(index);
        overlay = new ShowcaseView(activity, config, step.target, step.title, step.text,
                step.closeText, step.nextText, v -> dismiss(), v -> next());
        ViewGroup parent = config.useFullscreen
                ? (ViewGroup) activity.getWindow().getDecorView()
                : (ViewGroup) activity.findViewById(android.R.id.content);
        parent.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.animationDuration > 0) {
            overlay.setAlpha(0f);
            overlay.animate().alpha(1f).setDuration(config.animationDuration);
        }
        if (itemShownListener != null) {
            itemShownListener.onStep(index);
        }
    }

    private void removeStep() {
        if (overlay != null) {
            overlay.animate().cancel();
            ViewGroup parent = (ViewGroup) overlay.getParent();
            if (parent != null) {
                parent.removeView(overlay);
            }
            overlay = null;
        }
        if (itemDismissedListener != null) {
            itemDismissedListener.onButtonClicked(position);
        }
    }

    private void next() {
        if (!isShowing) {
            return;
        }
        removeStep();
        if (position + 1 < steps.size()) {
            show(position + 1);
        } else {
            finish();
        }
    }

    /**
     * Closes the sequence at its current step.
     */
    public void dismiss() {
        if (!isShowing) {
            return;
        }
        removeStep();
        finish();
    }

    private void finish() {
        isShowing = false;
        ShowcaseView.sequenceState = HelpPrefs.SEQUENCE_FINISHED;
        if (id != null) {
            HelpPrefs.setFired(activity, id);
        }
        if (closeListener != null) {
            closeListener.onHelpClosed();
        }
    }
}

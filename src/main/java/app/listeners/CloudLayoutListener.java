/*
 * Plays an entrance animation for the cloud screen's header and footer whenever a global layout
 * occurs. Each view is first pushed out of the window by its window position plus its height, and
 * then animated back to zero translation over 400 ms, the footer after 200 ms and the header after
 * 300 ms.
 */
package app.listeners;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

import com.pelleria.daylee.activity.CloudActivity;

public final class CloudLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final CloudActivity activity;

    @Override
    public final void onGlobalLayout() {
        final CloudActivity activity = this.activity;
        final AnimatorSet set = new AnimatorSet();
        final int[] array = new int[2];
        // Move the header above and the footer below the window, then slide both back in
        activity.binding.header.getLocationInWindow(array);
        final View header = activity.binding.header;
        // Example: a header at window y 60 with height 120 moves to -180, just above the top edge.
        header.setTranslationY(-array[1] - header.getHeight());
        activity.binding.footer.getLocationInWindow(array);
        final View footer = activity.binding.footer;
        // A footer at window y 1700 with height 100 moves down by 1800, well below the bottom
        // edge.
        footer.setTranslationY(footer.getHeight() + array[1]);
        final ObjectAnimator setDuration = ObjectAnimator.ofFloat(activity.binding.header, View.TRANSLATION_Y, new float[] { 0.0f }).setDuration(400L);
        final ObjectAnimator setDuration2 = ObjectAnimator.ofFloat(activity.binding.footer, View.TRANSLATION_Y, new float[] { 0.0f }).setDuration(400L);
        // The delays stagger the two slides, so the footer starts 100 ms before the header.
        set.play(setDuration).after(300L);
        set.play(setDuration2).after(200L);
        set.start();
    }

    public CloudLayoutListener(final CloudActivity activity) {
        super();
        this.activity = activity;
    }
}

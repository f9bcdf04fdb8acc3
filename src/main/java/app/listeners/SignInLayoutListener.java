/*
 * Slides the sign-in screen's top and bottom panels in from outside the window on a global layout
 * pass. Each panel is first pushed off-screen by its window position plus its height. Both panels
 * then animate back to zero translation over 400 ms after a 300 ms delay.
 */
package app.listeners;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

import com.pelleria.daylee.activity.SignInActivity;

public final class SignInLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SignInActivity activity;

    public SignInLayoutListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        AnimatorSet animatorSet = new AnimatorSet();

        int[] location = new int[2];
        activity.binding.topPanel.getLocationInWindow(location);
        // For example, a top panel at y=80 with a height of 200 gets a translation of -280, which
        // puts its bottom edge at the window's top. The bottom panel is pushed down by its own y
        // plus its height.
        activity.binding.topPanel.setTranslationY(-location[1] - activity.binding.topPanel.getHeight());

        // The same location array is reused, so the first reading has already been consumed before
        // it is overwritten.
        activity.binding.bottomPanel.getLocationInWindow(location);
        activity.binding.bottomPanel.setTranslationY(location[1] + activity.binding.bottomPanel.getHeight());

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(activity.binding.topPanel, View.TRANSLATION_Y, 0.0F).setDuration(400L);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(activity.binding.bottomPanel, View.TRANSLATION_Y, 0.0F).setDuration(400L);

        // Both animations get the same 300 ms delay inside the set, so the two panels move at the
        // same time.
        animatorSet.play(animator1).after(300L);
        animatorSet.play(animator2).after(300L);

        animatorSet.start();
    }
}

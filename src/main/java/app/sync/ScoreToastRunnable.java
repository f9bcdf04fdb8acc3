/*
 * Shows a short score toast with an animation and plays a vibration pattern, but only for an
 * activity that is still alive. The toast view is inflated once and cached in ToastHelper, so
 * every later call reuses it and only rewrites its text and restarts the animation. The
 * vibration's audio attributes are likewise built once and cached in AudioAttributesHolder.
 */
package app.sync;

import android.media.AudioAttributes;
import android.os.Vibrator;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.pelleria.daylee.R;

import app.base.ThemedActivity;
import app.feedback.VibrationPatterns;
import app.logging.ErrorLogger;
import app.runnables.ProgLottieViewRunnable;

public final class ScoreToastRunnable implements Runnable {
    public final ThemedActivity activity;
    public final int score;

    public ScoreToastRunnable(ThemedActivity activity, int score) {
        this.activity = activity;
        this.score = score;
    }

    @Override
    public final void run() {
        ThemedActivity currentActivity = this.activity;
        int points = this.score;
        if (currentActivity == null || !currentActivity.isActivityAlive()) return;
        ToastHelper toastHelper = ToastHelper.getInstance();
        if (toastHelper.cachedView == null)
            toastHelper.cachedView = currentActivity.getLayoutInflater().inflate(R.layout.layout_custom_score_toast, null);
        TextView messageView = toastHelper.cachedView.findViewById(R.id.custom_toast_message);
        LottieAnimationView animationView = toastHelper.cachedView.findViewById(R.id.animation_view);

        // A score of 15 displays as "+ 15".
        messageView.setText("+ " + points);

        final ProgLottieViewRunnable lottieRunnable = new ProgLottieViewRunnable(animationView, 4);
        // The animation starts 200 ms later, posted on the cached view itself.
        toastHelper.cachedView.postDelayed(lottieRunnable, 200L);

        Toast toast = new Toast(currentActivity);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, currentActivity.getResources().getDimensionPixelOffset(R.dimen.padding_max));
        toast.setView(toastHelper.cachedView);
        toast.show();

        // Play instant feedback using vibration.
        if (AudioAttributesHolder.instance == null) {
            AudioAttributesHolder.instance = new AudioAttributesHolder();
        }
        AudioAttributesHolder holder = AudioAttributesHolder.instance;
        long[] pattern = VibrationPatterns.SCORE_PATTERN;
        Vibrator vibrator = (Vibrator) currentActivity.getSystemService("vibrator");
        if (vibrator != null) {
            try {
                if (holder.audioAttributes == null) {
                    holder.audioAttributes = new AudioAttributes.Builder().setContentType(4).setUsage(4).build();
                }
                // A repeat index of -1 plays the pattern once; any exception from vibrating is
                // only logged, so the toast already shown is unaffected.
                vibrator.vibrate(pattern, -1, holder.audioAttributes);
            } catch (Exception e) {
                ErrorLogger.logError(e, "Failed to vibrate.");
            }
        }
    }
}

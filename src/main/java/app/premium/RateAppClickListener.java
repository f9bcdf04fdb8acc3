/*
 * Handles the rate button of EasterEggRateDialog. It passes the app's own package name to
 * AppInstallChecker.openPlayStore, sets the rated marker, stamps last_rate_app_time and credits
 * the rating reward before dismissing.
 */
package app.premium;

import android.content.SharedPreferences;
import android.view.View;

import app.base.ThemedActivity;
import app.sync.PreferencesManager;
import app.sync.ScoreManager;
import app.util.AppInstallChecker;

public final class RateAppClickListener implements View.OnClickListener {

    public final EasterEggRateDialog owner;
    public final long rewardAmount;

    public RateAppClickListener(EasterEggRateDialog owner, long rewardAmount) {
        this.owner = owner;
        this.rewardAmount = rewardAmount;
}

    @Override
    public final void onClick(View arg) {
        EasterEggRateDialog owner = this.owner;
        // rewardAmount is the value captured when the dialog was built; it is not re-read from
        // ScoreManager at tap time.
        long rewardAmount = this.rewardAmount;

        AppInstallChecker.openPlayStore(owner.getContext(), owner.getContext().getPackageName());

        PreferencesManager.getInstance(owner.getContext()).setRateOnGooglePlay(1);
        SharedPreferences.Editor editor = PreferencesManager.getInstance(owner.getContext()).getPreferences().edit();
        editor.putLong("last_rate_app_time", System.currentTimeMillis());
        editor.apply();

        // Reward goes into the sixth slot
        int[] scores = {0, 0, 0, 0, 0, (int) rewardAmount, 0};
        // Uses the same 800L argument that the dialog passes when it credits the easter egg gain.
        ScoreManager.getInstance().addScores((ThemedActivity) owner.getActivity(), 800L, scores);

        owner.dismiss();
    }

}

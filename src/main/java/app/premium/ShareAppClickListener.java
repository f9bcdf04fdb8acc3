/*
 * Handles the share button of EasterEggShareDialog. It records that the app was shared and when,
 * credits the share reward, and passes a chooser title, subject, body and link string to
 * AppInstallChecker.shareText before dismissing.
 */
package app.premium;

import android.content.SharedPreferences;
import android.view.View;

import com.pelleria.daylee.R;

import app.base.ThemedActivity;
import app.sync.PreferencesManager;
import app.sync.ScoreManager;
import app.util.AppInstallChecker;

public final class ShareAppClickListener implements View.OnClickListener {

    public final EasterEggShareDialog owner;
    public final long rewardAmount;

    public ShareAppClickListener(EasterEggShareDialog owner, long rewardAmount) {
        this.owner = owner;
        this.rewardAmount = rewardAmount;
}

    @Override
    public final void onClick(View arg) {
        EasterEggShareDialog owner = this.owner;
        long rewardAmount = this.rewardAmount;

        SharedPreferences.Editor editor = PreferencesManager.getInstance(owner.getContext()).getPreferences().edit();
        // The flag, timestamp and reward are all written before shareText is called, so they do
        // not depend on what the share step does.
        editor.putBoolean("shared_app_with_friends", true);
        editor.apply();
        SharedPreferences.Editor editor2 = PreferencesManager.getInstance(owner.getContext()).getPreferences().edit();
        editor2.putLong("last_share_app_time", System.currentTimeMillis());
        editor2.apply();

        // Reward goes into the sixth slot
        int[] scores = {0, 0, 0, 0, 0, (int) rewardAmount, 0};
        // Passes 1000L where RateAppClickListener passes 800L; the credited amount is
        // shareAppGain, not the larger value the dialog displayed.
        ScoreManager.getInstance().addScores((ThemedActivity) owner.getActivity(), 1000L, scores);

        String dialogTitle = owner.getString(R.string.share_app_chooser);
        String emailSubject = owner.getString(R.string.share_app_subject);
        String emailBody = owner.getString(R.string.share_app_body);

        AppInstallChecker.shareText(owner.getContext(), dialogTitle, emailSubject, emailBody, owner.getString(R.string.dynamic_link_app_share));

        owner.dismiss();
    }

}

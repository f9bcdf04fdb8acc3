/*
 * Shows a reward prompt after an easter egg is triggered, offering a further reward for sharing
 * the app or sending feedback. It is keyed by the static easterEggType that the caller sets first.
 * configureBuilder resolves and credits the easter egg gain, stamps the matching last-clicked
 * time, and builds a message from the larger of the share and feedback rewards. Three buttons hand
 * off to ShareAppClickListener, which carries the share reward, and to two listeners that each
 * take the number 4. As in the rate variant, the score and timestamp are written on every build.
 */
package app.premium;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.pelleria.daylee.R;

import app.base.ThemedActivity;
import app.dialog.ConfirmDialogFragment;
import app.listeners.ToolbarClickListener;
import app.listeners.ActionClickListener2;
import app.text.PathBuilder;
import app.sync.AnalyticsLogger;
import app.sync.FontProvider;
import app.sync.PreferencesManager;
import app.sync.ScoreManager;
import androidx.core.content.ContextCompat;
import app.ui.helpers.UiHelpers;
import app.basedialog.BaseDialogFragment;

public class EasterEggShareDialog extends ConfirmDialogFragment {

    public static int easterEggType;
    public static String logTag = EasterEggShareDialog.class.getSimpleName();

    @Override
    public final BaseDialogFragment.DialogParams configureBuilder(BaseDialogFragment.DialogParams builder) {
        Bitmap iconBitmap = UiHelpers.drawableToBitmap(ContextCompat.getDrawable(getContext(), R.drawable.ic_dialog_normal));

        long scoreGain;

        // Types 240 to 244 each pair a ScoreManager gain getter with a preference key; any other
        // type yields scoreGain 0 and stores no timestamp.
        switch (easterEggType) {
            case 240: {
                scoreGain = ScoreManager.getInstance().getMotoScoreGain(getContext());
                SharedPreferences.Editor editor = PreferencesManager.getInstance(getContext()).getPreferences().edit();
                // apply() makes the timestamp visible in memory immediately and persists it later.
                editor.putLong("last_moto_clicked_time", System.currentTimeMillis());
                editor.apply();
                break;
            }
            case 241: {
                scoreGain = ScoreManager.getInstance().getConfettiScoreGain(getContext());
                SharedPreferences.Editor editor = PreferencesManager.getInstance(getContext()).getPreferences().edit();
                editor.putLong("last_confetti_clicked_time", System.currentTimeMillis());
                editor.apply();
                break;
            }
            case 242: {
                scoreGain = ScoreManager.getInstance().getRankScoreGain(getContext());
                SharedPreferences.Editor editor = PreferencesManager.getInstance(getContext()).getPreferences().edit();
                editor.putLong("last_rank_score_clicked_time", System.currentTimeMillis());
                editor.apply();
                break;
            }
            case 243: {
                scoreGain = ScoreManager.getInstance().getAboutWavingScoreGain(getContext());
                SharedPreferences.Editor editor = PreferencesManager.getInstance(getContext()).getPreferences().edit();
                editor.putLong("last_about_waving_clicked_time", System.currentTimeMillis());
                editor.apply();
                break;
            }
            case 244: {
                scoreGain = ScoreManager.getInstance().getAboutLogoScoreGain(getContext());
                SharedPreferences.Editor editor = PreferencesManager.getInstance(getContext()).getPreferences().edit();
                editor.putLong("last_about_logo_clicked_time", System.currentTimeMillis());
                editor.apply();
                break;
            }
            default:
                scoreGain = 0L;
        }

        long shareAppGain = ScoreManager.getInstance().getShareAppScoreGain(getContext());
        long sendFeedbackGain = ScoreManager.getInstance().getFeedbackScoreGain(getContext());

        String hearts = getResources().getQuantityString(R.plurals.heart, (int) scoreGain);
        // The offer quotes the larger reward: with share 3 and feedback 5, the message promises 5
        // hearts and uses the plural form for 5.
        String hearts2 = getResources().getQuantityString(R.plurals.heart, (int) Math.max(shareAppGain, sendFeedbackGain));

        // At most one of the two pre-messages has text; a positive gain states it with its plural,
        // and a gain of 0 or less falls back to the fixed pre-message.
        String preMessage1 = scoreGain <= 0 ? "" : getString(R.string.dialog_easter_egg_share_app_or_send_feedback_pre_message_1, scoreGain, hearts);
        String preMessage2 = scoreGain <= 0 ? getString(R.string.dialog_easter_egg_share_app_or_send_feedback_pre_message_2) : "";

        // The chosen pre-message leads, and the offer built from the larger of the two rewards
        // follows it.
        String message = PathBuilder.start(
                PathBuilder.start("", preMessage1).append(preMessage2).toString(), " ").append(
                        getString(R.string.dialog_easter_egg_share_app_or_send_feedback_message, Math.max(shareAppGain, sendFeedbackGain), hearts2)).toString();

        builder.setTitle(R.string.dialog_easter_egg_share_app_or_send_feedback_title);
        builder.message = message;
        builder.iconBitmap = iconBitmap;

        builder.messageTypeface = FontProvider.instance.getRegularTypeface();
        builder.titleTypeface = FontProvider.instance.getBoldTypeface();

        // The share listener receives only shareAppGain, so with share 3 and feedback 5 a share
        // credits 3 even though 5 was displayed.
        builder.setPositiveButton(R.string.dialog_easter_egg_rate_share_app_or_send_feedback_share, new ShareAppClickListener(this, shareAppGain));
        builder.setNeutralButton(R.string.dialog_easter_egg_rate_share_app_or_send_feedback_feedback, new ToolbarClickListener(this, 4));
        builder.setNegativeButton(R.string.dialog_easter_egg_rate_share_app_or_send_feedback_none, new ActionClickListener2(this, 4));

        // Easter egg gain goes into the last slot
        int[] scores = {0, 0, 0, 0, 0, 0, (int) scoreGain};
        ScoreManager.getInstance().addScores((ThemedActivity) getActivity(), 800L, scores);

        AnalyticsLogger.getInstance().logEvent(getContext(), "SCREEN_EASTER_EGG_SHARE_APP");

        return builder;
    }

}

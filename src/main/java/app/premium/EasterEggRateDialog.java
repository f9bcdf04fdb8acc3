/*
 * Shows a reward-and-rate prompt after an easter egg is triggered, keyed by the static
 * easterEggType that the caller sets beforehand. configureBuilder looks up the heart gain for that
 * type, stamps the matching last-clicked time in preferences, and credits the gain through
 * ScoreManager. It then builds a message that offers a further reward for rating the app. Building
 * therefore has side effects: the score and timestamp are written on every build, while the rating
 * reward is credited only when RateAppClickListener handles a tap.
 */
package app.premium;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.pelleria.daylee.R;

import app.base.ThemedActivity;
import app.dialog.ConfirmDialogFragment;
import app.listeners.NavClickListener;
import app.text.PathBuilder;
import app.sync.AnalyticsLogger;
import app.sync.FontProvider;
import app.sync.PreferencesManager;
import app.sync.ScoreManager;
import androidx.core.content.ContextCompat;
import app.ui.helpers.UiHelpers;
import app.basedialog.BaseDialogFragment;

public class EasterEggRateDialog extends ConfirmDialogFragment {

    public static int easterEggType;
    public static String logTag = EasterEggRateDialog.class.getSimpleName();

    @Override
    public final BaseDialogFragment.DialogParams configureBuilder(BaseDialogFragment.DialogParams builder) {
        Bitmap iconBitmap = UiHelpers.drawableToBitmap(ContextCompat.getDrawable(getContext(), R.drawable.ic_dialog_normal));

        long scoreGain;

        // Types 240 to 244 each pair one ScoreManager gain getter with its own preference key. Any
        // other value, such as 0, gives scoreGain 0 and writes no timestamp.
        switch (easterEggType) {
            case 240: {
                scoreGain = ScoreManager.getInstance().getMotoScoreGain(getContext());
                SharedPreferences.Editor editor = PreferencesManager.getInstance(getContext()).getPreferences().edit();
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously.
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

        long rateAppGain = ScoreManager.getInstance().getRateAppScoreGain(getContext());

        // The plural form is chosen from the gain narrowed to int; a gain of 1 picks the singular
        // form, and 3 picks the plural.
        String hearts = getResources().getQuantityString(R.plurals.heart, (int) scoreGain);
        String hearts2 = getResources().getQuantityString(R.plurals.heart, (int) rateAppGain);

        // At most one of the two pre-messages has text. With scoreGain 5, preMessage1 states the
        // five hearts and preMessage2 is empty; with 0 or less, preMessage1 is empty and
        // preMessage2 holds the fixed string.
        String preMessage1 = scoreGain <= 0 ? "" : getString(R.string.dialog_easter_egg_rate_pre_message_1, scoreGain, hearts);
        String preMessage2 = scoreGain <= 0 ? getString(R.string.dialog_easter_egg_rate_pre_message_2) : "";

        // The chosen pre-message comes first, followed by the rating offer filled with rateAppGain
        // and its plural word.
        String message = PathBuilder.start(
                PathBuilder.start("", preMessage1).append(preMessage2).toString(), " ").append(
                        getString(R.string.dialog_easter_egg_rate_message, rateAppGain, hearts2)).toString();

        builder.setTitle(R.string.dialog_easter_egg_rate_title);
        builder.message = message;
        builder.iconBitmap = iconBitmap;

        builder.messageTypeface = FontProvider.instance.getRegularTypeface();
        builder.titleTypeface = FontProvider.instance.getBoldTypeface();

        // The rating reward is captured now and passed to the listener, which credits it only if
        // the button is tapped.
        builder.setPositiveButton(R.string.dialog_easter_egg_rate_rate, new RateAppClickListener(this, rateAppGain));

        builder.setNegativeButton(R.string.dialog_easter_egg_rate_later, new NavClickListener(this, 4));

        // Easter egg gain goes into the last slot
        int[] scores = {0, 0, 0, 0, 0, 0, (int) scoreGain};
        // Credited even when scoreGain is 0, in which case every slot is zero; 800L is passed to
        // addScores as given.
        ScoreManager.getInstance().addScores((ThemedActivity) getActivity(), 800L, scores);

        AnalyticsLogger.getInstance().logEvent(getContext(), "SCREEN_EASTER_EGG_RATE_APP");

        return builder;
    }

}

/*
 * Serves three callbacks for three different screens: opening the clip room when a new clip is
 * ready, logging a closed help overlay, and acting on the go-premium overflow menu. Each callback
 * casts the stored activity to its own screen type. An instance must therefore receive only the
 * callback that matches the activity it was built with, or ClassCastException is thrown. The menu
 * path captures a screenshot, opens the FAQ, opens the premium website, or replays the two-step
 * premium help.
 */
package app.listeners;

import android.view.MenuItem;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.PopupMenu;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ChooseMoodActivity;
import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.activity.FaqActivity;
import com.pelleria.daylee.activity.GoPremiumActivity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.model.Clip;

import app.base.ThemedActivity;
import app.databinding.OnboardingBinding;
import app.help.HelpConfig;
import app.help.HelpPrefs;
import app.help.HelpSequence;
import app.sync.AnalyticsLogger;
import app.sync.BillingManager;
import app.sync.ClipManager;
import app.sync.ScreenshotHelper;
import app.sync.GoPremiumHelpCloseListener;
import app.sync.HelpTutorials;
import app.ui.helpers.UiHelpers;

public final class MainMenuHandler
        implements
        PopupMenu.OnMenuItemClickListener,
        ClipManager.ClipReadyCallback,
        HelpSequence.HelpCloseListener {

    /**
     * Held as ThemedActivity and cast per callback to MainActivity, ChooseMoodActivity or
     * GoPremiumActivity.
     */
    public final ThemedActivity activity;

    public MainMenuHandler(ThemedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClipReady(Clip clip) {
        ComponentActivity mainActivity = (MainActivity) activity;
        // A null clip is ignored; otherwise the clip room opens for a result under request code
        // 602.
        if (clip != null) {
            mainActivity.startActivityForResult(ClipRoom1Activity.createIntent(mainActivity, clip), 602);
        }
    }

    @Override
    public final void onHelpClosed() {
        ChooseMoodActivity chooseMoodActivity = (ChooseMoodActivity) activity;
        AnalyticsLogger.getInstance().logEvent(chooseMoodActivity, "ACTION_CLOSE_HELP");
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        GoPremiumActivity premiumActivity = (GoPremiumActivity) activity;
        switch (item.getItemId()) {
            case R.id.nav_feedback:
                ScreenshotHelper.getInstance().captureScreenshot(premiumActivity);
                break;
            case R.id.nav_open_faq:
                // The FAQ opens only when UiHelpers does not block the click.
                if (!UiHelpers.isClickBlocked(premiumActivity)) {
                    premiumActivity.startActivity(FaqActivity.createIntent(premiumActivity));
                }
                break;
            case R.id.nav_open_web:
                AnalyticsLogger.getInstance().logEvent(premiumActivity, "SCREEN_WEB_PREMIUM");
                UiHelpers.openUrl(premiumActivity, premiumActivity.getString(R.string.app_website_premium));
                break;
            case R.id.nav_show_help: {
                HelpTutorials helpTutorials = HelpTutorials.getInstance();
                OnboardingBinding binding = premiumActivity.binding;
                // The same key goes to HelpPrefs.reset and to the sequence, and the reset runs
                // before the sequence is built. If hasFired still reports true, nothing is added
                // or started.
                HelpPrefs.reset(premiumActivity, "915");
                HelpConfig config = helpTutorials.buildHelpStyle(premiumActivity, -24);
                HelpSequence sequence = new HelpSequence(premiumActivity, "915");
                sequence.setConfig(config);
                // Help already shown for this screen
                if (sequence.hasFired()) {
                    break;
                }
                sequence.addItem(binding.featuresView, premiumActivity.getString(R.string.go_premium_intro_features_title),
                        premiumActivity.getString(R.string.go_premium_intro_features_message),
                        premiumActivity.getString(R.string.help_close_btn), premiumActivity.getString(R.string.help_next_btn));
                // The second step points at whichever premium button applies: the active-premium
                // button for premium users, the purchase button otherwise.
                sequence.addItem(BillingManager.getInstance().isPremium() ? binding.premiumActiveButton : binding.goPremiumButton,
                        premiumActivity.getString(R.string.go_premium_intro_button_title),
                        premiumActivity.getString(R.string.go_premium_intro_button_message),
                        premiumActivity.getString(R.string.help_close_btn), premiumActivity.getString(R.string.help_next_btn));
                // Both listeners are attached before start, so the first shown step and the close
                // are reported too.
                sequence.itemShownListener = new GoPremiumHelpListener(binding);
                sequence.closeListener = new GoPremiumHelpCloseListener(premiumActivity);
                sequence.start();
                AnalyticsLogger.getInstance().logEvent(premiumActivity, "ACTION_SHOW_HELP");
                break;
            }
            default:
                break;
        }
        // Every item, unknown ids included, is reported as handled.
        return true;
    }

}

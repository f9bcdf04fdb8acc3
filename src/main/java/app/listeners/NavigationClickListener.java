/*
 * Click listener switched on type. Its branches take a screenshot of the about screen, set the
 * first activity choice in the clip room, switch settings to French, open the rank screen with a
 * shared element transition, or forward a click to a radio button.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioButton;

import com.pelleria.daylee.activity.AboutActivity;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.RankActivity;
import com.pelleria.daylee.activity.SettingsActivity;
import com.pelleria.daylee.activity.UserProfileActivity;

import app.databinding.ProfileBindingBase;
import app.sync.AnalyticsLogger;
import app.sync.LocaleManager;
import app.sync.ScreenshotHelper;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public NavigationClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ScreenshotHelper.getInstance().takeScreenshot((AboutActivity) target);
                break;
            case 1: {
                final ClipRoom2Activity activity = (ClipRoom2Activity) target;
                activity.setActivity((Integer) activity.binding.firstActivityButton.getTag());
                AnalyticsLogger.getInstance().logEvent(activity, "ACTION_CLIP_ROOM_2_SET_ACTIVITY");
                break;
            }
            case 2: {
                final SettingsActivity activity = (SettingsActivity) target;
                // The language change and its analytics event happen only when the current
                // language is not already fr, so repeated taps do nothing.
                if (!"fr".equals(LocaleManager.instance.language)) {
                    activity.setLanguage("fr");
                    AnalyticsLogger.getInstance().logEvent(activity, "ACTION_SETTINGS_CHANGE_LANGUAGE");
                }
                break;
            }
            case 3: {
                final UserProfileActivity activity = (UserProfileActivity) target;
                final ProfileBindingBase binding = activity.binding;
                // Three views are paired with the transition names rank_icon, rank_name and score;
                // the rank screen must use the same names for the shared elements to animate.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, new Pair<>(binding.rankIcon, "rank_icon"),
                        new Pair<>(binding.rankName, "rank_name"),
                        new Pair<>(binding.score, "score"));
                // The options bundle carries the scene transition into the rank screen launch.
                activity.startActivity(RankActivity.createIntent(activity, null), options.toBundle());
                break;
            }
            default:
                ((RadioButton) target).performClick();
        }
    }
}

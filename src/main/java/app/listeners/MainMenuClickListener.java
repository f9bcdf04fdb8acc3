/*
 * Handles three clicks chosen by `action`: 0 closes the premium screen with a result, 1 starts the
 * one-year movie from the main screen's menu, and any other value opens the privacy policy from
 * sign-in. The host is cast per branch, so it must match the action.
 */
package app.listeners;

import android.view.View;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.GoPremiumActivity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.activity.SignInActivity;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.model.Clip;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.base.ThemedActivity;
import app.ui.helpers.UiHelpers;
import app.sync.AnalyticsLogger;
import app.sync.BillingManager;
import app.sync.ClipManager;
import app.sync.DialogManager;
import app.sync.ToastHelper;

public final class MainMenuClickListener implements View.OnClickListener {

    public final int action;
    public final ThemedActivity host;

    public MainMenuClickListener(final ThemedActivity host, final int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(final View v) {
        switch (action) {
            case 0: {
                final GoPremiumActivity goPremiumActivity = (GoPremiumActivity)this.host;
                // finishWithResult ends the premium screen; this branch does no other work.
                goPremiumActivity.finishWithResult();
                break;
            }

            case 1: {
                final MainActivity mainActivity = (MainActivity)this.host;
                // The menu closes first, so it closes on every outcome below.
                mainActivity.binding.fabMenu.close(true);

                // While a compilation runs, no new movie starts and only a wait toast is shown.
                if (mainActivity.isCompilationRunning()) {
                    ToastHelper.getInstance().showToastOnMainThread(mainActivity, 502, 0,
                            mainActivity.getString(R.string.clip_room_toasts_wait_for_finish));
                } else if (BillingManager.getInstance().hasPremiumOrPending()) {
                    // Range code 104 picks the one-year span; index 0 is the start date and index
                    // 1 the end date passed to the query.
                    final Date[] dateRange = ClipManager.getInstance().getDateRange(104);
                    final List<Clip> clips = DayleeDatabase.getDatabase(mainActivity).movieDao().getBetween(dateRange[0], dateRange[1]);
                    // The whole year's clips go to checkClipVersions, which continues the movie
                    // flow.
                    mainActivity.checkClipVersions((ArrayList<Clip>)clips);
                    AnalyticsLogger.getInstance().logEvent(mainActivity, "ACTION_CREATE_MOVIE_YEAR");
                } else {
                    // Without premium or a pending purchase the user sees the year-movie premium
                    // message instead.
                    DialogManager.getInstance().showTextDialog(mainActivity, true, mainActivity.getString(R.string.premium_feature_year_movie));
                }
                break;
            }

            default: {
                final SignInActivity signInActivity = (SignInActivity)this.host;
                // Throttled clicks are dropped, so the event and the page open happen at most once
                // per allowed click.
                if (!UiHelpers.isClickThrottled(signInActivity)) {
                    AnalyticsLogger.getInstance().logEvent(signInActivity, "SCREEN_PRIVACY_POLICY");
                    UiHelpers.openUrl(signInActivity, signInActivity.getString(R.string.app_website_privacy_policy));
                }
                break;
            }

        }
    }
}

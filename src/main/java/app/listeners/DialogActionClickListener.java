package app.listeners;

import android.view.View;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.FixClipActivity;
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

public final class DialogActionClickListener implements View.OnClickListener {

    public final int action;
    public final ThemedActivity host;

    public DialogActionClickListener(final ThemedActivity host, final int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(final View v) {
        switch (action) {
            case 0:
                final FixClipActivity fixClipActivity = (FixClipActivity)this.host;
                // Only one button label is given; the -1 values leave the other buttons out, and
                // 632 and 504 pass through unchanged.
                DialogManager.getInstance().showSimpleDialog(fixClipActivity, R.string.dialog_fix_clip_cancel_title,
                        R.string.dialog_fix_clip_cancel_msg, 632, R.string.dialog_fix_clip_cancel_btn, -1, -1, 504,
                        true, false, "SCREEN_FIX_CLIP_CANCEL");
                break;

            case 1: {
                final MainActivity mainActivity = (MainActivity)this.host;
                // The menu closes before any check, so it closes whether the movie starts, a toast
                // shows or the premium dialog opens.
                mainActivity.binding.fabMenu.close(true);

                // A running compilation blocks a new movie; the user only gets a toast asking them
                // to wait.
                if (mainActivity.isCompilationRunning()) {
                    ToastHelper.getInstance().showToastOnMainThread(mainActivity, 502, 0,
                            mainActivity.getString(R.string.clip_room_toasts_wait_for_finish));
                } else if (BillingManager.getInstance().hasPremiumOrPending()) {
                    // Range code 103 picks the half-year span; ClipManager returns it as a
                    // two-element array of start and end dates.
                    final Date[] dateRange = ClipManager.getInstance().getDateRange(103);
                    // The database is queried on the click's thread, and the clips between the two
                    // dates go to checkClipVersions.
                    final List<Clip> clips = DayleeDatabase.getDatabase(mainActivity).movieDao().getBetween(dateRange[0], dateRange[1]);
                    mainActivity.checkClipVersions((ArrayList<Clip>)clips);
                    AnalyticsLogger.getInstance().logEvent(mainActivity, "ACTION_CREATE_MOVIE_6_MONTHS");
                } else {
                    // Users without premium or a pending purchase get an explanation dialog and no
                    // movie is started.
                    DialogManager.getInstance().showTextDialog(mainActivity, true, mainActivity.getString(R.string.premium_feature_half_year_movie));
                }
                break;
            }

            default: {
                final SignInActivity signInActivity = (SignInActivity)this.host;
                // Throttled clicks are dropped, so a fast double tap logs and opens the page only
                // once.
                if (!UiHelpers.isClickThrottled(signInActivity)) {
                    AnalyticsLogger.getInstance().logEvent(signInActivity, "SCREEN_COPYRIGHT");
                    UiHelpers.openUrl(signInActivity, signInActivity.getString(R.string.app_website_copyright));
                }
                break;
            }
        }
    }
}

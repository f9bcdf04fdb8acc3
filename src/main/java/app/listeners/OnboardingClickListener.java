/*
 * Click listener whose type picks the action: create a monthly clip compilation from the main
 * screen, open the FAQ from sign-in, forward a click to a radio button, or open the premium screen
 * from an onboarding page.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioButton;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.FaqActivity;
import com.pelleria.daylee.activity.GoPremiumActivity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.activity.SignInActivity;
import com.pelleria.daylee.database.DayleeDatabase;

import app.clips.OnboardingPageFragment;
import app.sync.AnalyticsLogger;
import app.sync.ClipManager;
import app.sync.ToastHelper;
import app.ui.helpers.UiHelpers;

import java.util.ArrayList;
import java.util.Date;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public OnboardingClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                final MainActivity activity = (MainActivity) target;
                // The FAB menu closes first, whether or not a movie is then created.
                activity.binding.fabMenu.close(true);
                if (activity.isProcessing()) {
                    ToastHelper.getInstance().showToast(activity, 502, 0,
                            activity.getString(R.string.clip_room_toasts_wait_for_finish));
                } else {
                    // ClipManager supplies the range for 102; dates[0] and dates[1] become the
                    // lower and upper bounds of the database query.
                    Date[] dates = ClipManager.getInstance().getDateRange(102);
                    // The query runs on the click thread, and its result reaches createMovie
                    // through a raw ArrayList cast.
                    activity.createMovie((ArrayList) DayleeDatabase.getDatabase(activity).movieDao()
                            .getBetween(dates[0], dates[1]));
                    AnalyticsLogger.getInstance().logEvent(activity, "ACTION_CREATE_MOVIE_MONTH");
                }
                break;
            }
            case 1: {
                final SignInActivity activity = (SignInActivity) target;
                // The FAQ opens only when UiHelpers does not report a click lock for this
                // activity.
                if (!UiHelpers.isClickLocked(activity)) {
                    activity.startActivity(FaqActivity.createIntent(activity));
                }
                break;
            }
            case 2:
                ((RadioButton) target).performClick();
                break;
            default:
                final OnboardingPageFragment fragment = (OnboardingPageFragment) target;
                // The analytics event is logged before the premium screen starts; the fragment
                // must be attached, because getActivity() is used to launch it.
                AnalyticsLogger.getInstance().logEvent(fragment.getContext(),
                        "ACTION_OPEN_PREMIUM_FROM_ONBOARDING");
                // The result returns to getActivity() under request code 606, not to the fragment.
                fragment.getActivity().startActivityForResult(
                        GoPremiumActivity.createIntent(fragment.getContext(), null),
                        606);
        }
    }
}

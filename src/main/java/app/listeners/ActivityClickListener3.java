/*
 * Turns a single click into one of six actions, chosen by the kind fixed at construction. The
 * untyped host is cast inside each branch to the class that branch expects. Most branches act on
 * an activity's view binding, and two of them log analytics events. The popup branch builds its
 * own MenuPopupHelper around a PopupMenu's menu so that it can force icons and apply a theme
 * style. The MainActivity branch defers its work with a posted runnable.
 */
package app.listeners;

import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ClipRoom1EdgeVolumeHandler;
import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.CloudActivity;
import com.pelleria.daylee.activity.DownloadActivity;
import com.pelleria.daylee.activity.GoPremiumActivity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.activity.SettingsActivity;
import com.pelleria.daylee.view.BottomSheetClipRoom1Header;

import app.base.ThemedActivity;
import app.sync.AnalyticsLogger;
import app.sync.FontProvider;
import app.sync.PreferencesManager;
import app.sync.SecurityManager;
import app.sync.ToastHelper;
import app.ui.helpers.UiHelpers;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

/**
 * One shared listener class used by several screens; callers must pair each kind with a matching
 * host, or the cast in that branch throws ClassCastException on the first click.
 */
public final class ActivityClickListener3 implements View.OnClickListener {
    /**
     * Typed as Object because the host is a different class in each branch: an activity for kinds
     * 0 to 4, and a BottomSheetClipRoom1Header for any other kind.
     */
    public final Object host;
    /**
     * Selects the switch branch below; values other than 0 to 4 all reach the default branch.
     */
    public final int kind;

    public ActivityClickListener3(Object instance, int kind) {
        this.kind = kind;
        host = instance;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ClipRoom2Activity activity = (ClipRoom2Activity) host;
                // The tag of activityItem3 must already hold an Integer, which is passed on as the
                // chosen activity; a null tag would fail when it is unboxed.
                activity.setActivity((Integer) activity.binding.activityItem3.getTag());
                AnalyticsLogger.getInstance().logEvent(activity, "ACTION_CLIP_ROOM_2_SET_ACTIVITY");
                break;
            }
            case 1: {
                CloudActivity activity = (CloudActivity) host;

                int requestCode = CloudActivity.NONE;
                // A download in progress takes priority, so the user goes to the download screen
                // instead of seeing a new Google sign-in.
                if (PreferencesManager.getInstance(activity).isDownloadInProgress()) {
                    Intent intent = DownloadActivity.createIntent(activity, activity.fromLaterSetup);
                    activity.startActivity(intent);
                } else {
                    // Launched for a result, so the sign-in outcome comes back to CloudActivity
                    // under request code 614.
                    activity.startActivityForResult(SecurityManager.getInstance().createSignInClient(activity).getSignInIntent(), 614);
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                break;
            }
            case 2: {
                ThemedActivity activity = (GoPremiumActivity) host;
                int requestCode = GoPremiumActivity.ZERO;
                // The PopupMenu only supplies an inflated menu and is never shown itself; the
                // MenuPopupHelper below displays that same menu.
                PopupMenu popupMenu = new PopupMenu(activity, view);
                popupMenu.getMenuInflater().inflate(R.menu.menu_go_premium_more_info, popupMenu.getMenu());
                activity.applyTypefaceToMenu(popupMenu.getMenu(), FontProvider.instance.getRegularTypeface());
                // Item taps go to MainMenuHandler, which is given this activity.
                popupMenu.setOnMenuItemClickListener(new MainMenuHandler(activity));
                // The same popup style is used both for the themed context and as the helper's
                // style attribute, so the rows and the frame match the current theme.
                MenuPopupHelper helper = new MenuPopupHelper(new ContextThemeWrapper(activity,
                        UiHelpers.getPopupMenuStyle(activity)), (MenuBuilder) popupMenu.getMenu(), view, false,
                        UiHelpers.getPopupMenuStyle(activity));
                // The icons declared in the menu resource are shown because the helper forces them
                // on.
                helper.setForceShowIcon(true);
                helper.setGravity(8388613); // Gravity.END
                helper.show();
                break;
            }
            case 3: {
                MainActivity activity = (MainActivity) host;
                // The FAB menu is closed first on every path, even when the branch then only shows
                // a toast.
                activity.binding.fabMenu.close(true);
                // While the clip service is active, a new action is refused and a wait message is
                // shown.
                if (activity.isClipServiceActive()) {
                    ToastHelper.getInstance().showToastOnMainThread(activity, 502, 0,
                            activity.getString(R.string.clip_room_toasts_wait_for_finish));
                } else if (activity.clipsFragment != null) {
                    // Page 0 is switched to only when needed, and the follow-up action is delayed
                    // by 600 ms, which gives the pager time to change page before
                    // DeferredActionRunnable2 runs.
                    if (activity.binding.viewPager.getCurrentItem() != 0) {
                        activity.binding.viewPager.setCurrentItem(0);
                    }
                    DeferredActionRunnable2 action = new DeferredActionRunnable2(activity, 2);
                    activity.binding.contentLayout.postDelayed(action, 600L);
                }
                break;
            }
            case 4: {
                SettingsActivity activity = (SettingsActivity) host;
                // The row is clicked only when the switch is on, so this click can switch it off
                // through the row's own handler but never switch it on.
                if (activity.binding.optionSwitch.isChecked()) {
                    activity.binding.optionRow.performClick();
                }
                break;
            }
            default: {
                // The activity is reached by going from the header to its listener, which must be
                // a ClipRoom1EdgeVolumeHandler.
                ClipRoom1Activity activity = ((ClipRoom1EdgeVolumeHandler) ((BottomSheetClipRoom1Header) host).listener).activity;

                int startAtIndex = ClipRoom1Activity.DEFAULT_INDEX;
                activity.onBottomSheetHeaderClick();
                break;
            }
        }

    }
}

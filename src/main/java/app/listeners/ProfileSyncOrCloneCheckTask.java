/*
 * Runnable with two separate jobs, chosen by kind. Kind 0 is posted by ClipLoadTask with a clip
 * list and sets the profile's sync row. The row shows either an all-synced state or a
 * sync-required state whose tap opens the upload with those clips. Any other kind checks the app's
 * private files path. If that path fails either check, it logs a cloned-app error and has
 * SecurityManager show its firewall; otherwise it returns without showing anything. Target and
 * payload are stored as Object and cast according to kind.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.UserProfileActivity;
import com.pelleria.daylee.exception.DayleeSecurityException;
import com.pelleria.daylee.model.Clip;

import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.sync.SecurityManager;

import java.util.List;
import java.util.Objects;

public final class ProfileSyncOrCloneCheckTask implements Runnable
{
    /**
     * 0 selects the sync-row update; every other value selects the path check.
     */
    public final int kind;
    /**
     * A UserProfileActivity for kind 0, a SecurityManager otherwise.
     */
    public final Object target;
    /**
     * The clip list for kind 0, a Context otherwise.
     */
    public final Object payload;

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
            {
                UserProfileActivity target = (UserProfileActivity) this.target;
                List<Clip> payload = (List<Clip>) this.payload;
                {
                    int defaultValue = UserProfileActivity.DEFAULT_VALUE;
                    Objects.requireNonNull(target);
                    // A null list counts as empty, so both null and empty show the all-synced
                    // state.
                    if ((payload == null) || payload.isEmpty())
                    {
                        // All synced!
                        target.binding.syncIcon.setImageResource(R.drawable.ic_done);
                        target.binding.syncTitle.setText(R.string.user_profile_all_synced);
                        target.binding.syncSubtitle.setVisibility(View.GONE);
                        // The synced row still gets a click handler, so a tap is handled in this
                        // state too.
                        target.binding.syncRow.setOnClickListener(new MultiClickListener2(target, 4));
                    } else
                    {
                        // Sync required!
                        target.binding.syncIcon.setImageResource(R.drawable.ic_sync);
                        target.binding.syncTitle.setText(R.string.user_profile_sync_required);
                        target.binding.syncSubtitle.setText(R.string.user_profile_tap_to_sync);
                        target.binding.syncSubtitle.setVisibility(View.VISIBLE);
                        // The listener keeps this list, so a later tap works with the clips read
                        // at load time rather than a fresh query.
                        target.binding.syncRow.setOnClickListener(new SyncUploadLaunchListener(target, payload));
                    }
                }

                return;
            }

            default:
            {
                SecurityManager target = (SecurityManager) this.target;
                Context context = (Context) this.payload;
                {
                    // Should we let user in?
                    Objects.requireNonNull(target);
                    DayleeSecurityException exception = null;

                    // Both checks below test this one path string.
                    String path = context.getFilesDir().getPath();

                    // First test: the substring 999 anywhere in the path fails the check.
                    if (path.contains("999"))
                    {
                        String message = "CLONED app! Can not let user in.";
                        ErrorLogger.log(new DayleeSecurityException(message), message);
                        AnalyticsLogger.getInstance().logEvent(context, "ERROR_CLONED_CHECK_NOT_ALLOWED");

                        String errorMessage = context.getString(R.string.security_cloned_app);
                        // Whichever test fails, this exception carries the localised message
                        // handed to showFirewall.
                        exception = new DayleeSecurityException(errorMessage);
                    } else
                    {
                        int count = 0;
                        // Counting stops once the count passes three. For example, on a path with
                        // five dots the loop ends at the fourth, with count 4.
                        for (int i = 0; (i < path.length()) && (count <= 3); i++)
                        {
                            if (path.charAt(i) == '.')
                            {
                                count++;
                            }
                        }

                        // Second test: more than three dots fails; three or fewer falls through to
                        // the return below.
                        if (count > 3)
                        {
                            // Another cloned app check.
                            String message = "CLONED app! Can not let user in.";
                            ErrorLogger.log(new SecurityException(message), message);
                            AnalyticsLogger.getInstance().logEvent(context, "ERROR_CLONED_CHECK_NOT_ALLOWED");

                            String errorMessage = context.getString(R.string.security_cloned_app);
                            exception = new DayleeSecurityException(errorMessage);
                        } else
                        {
                            // A path that passes both tests returns here, before showFirewall, so
                            // nothing is shown.
                            return;
                        }
                    }

                    // Not allowed.
                    target.showFirewall(context, exception);
                }

                return;
            }
        }
    }

    /**
     * Argument order is target, payload, then kind.
     */
    public ProfileSyncOrCloneCheckTask(Object target, Object payload, int kind)
    {
        this.kind = kind;

        this.target = target;
        this.payload = payload;
    }
}

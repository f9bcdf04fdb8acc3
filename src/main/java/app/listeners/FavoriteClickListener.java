/*
 * Handles the favorite toggle in the clip room and the cancel button of the compilation failed
 * dialog, picking the branch by type and casting the target to match.
 */
package app.listeners;

import android.view.View;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ClipRoom2Activity;

import listeners.ActivityListener;
import app.clip.dao.ClipViewModel2;
import app.premium.CompilationFailedDialog;
import app.sync.AnalyticsLogger;

public final class FavoriteClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public FavoriteClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                final ClipRoom2Activity activity = (ClipRoom2Activity) target;
                // Flips the favorite flag on the static current clip, so any other reader of
                // ClipViewModel2.currentClip sees the change; nothing in this listener saves it.
                ClipViewModel2.currentClip.setFavorite(
                        !ClipViewModel2.currentClip.getFavorite());

                // The icon is chosen from the flag after the flip, so the full icon means the clip
                // is now a favorite.
                activity.binding.favoriteIcon.setImageResource(ClipViewModel2.currentClip.getFavorite()
                        ? R.drawable.clip_favorite_full : R.drawable.clip_favorite_outline);

                AnalyticsLogger.getInstance().logEvent(
                        activity, "ACTION_CLIP_ROOM_2_SET_FAVORITE");
                break;
            }
            default: {
                final CompilationFailedDialog dialog = (CompilationFailedDialog) target;
                // Only the first negative listener is called, with code 627, and the dialog closes
                // either way.
                if (dialog.getNegativeListeners() != null && dialog.getNegativeListeners().get(0) != null) {
                    ((ActivityListener) dialog.getNegativeListeners().get(0)).onNegativeButtonClicked(627);
                }
                dialog.dismiss();
            }
        }
    }
}

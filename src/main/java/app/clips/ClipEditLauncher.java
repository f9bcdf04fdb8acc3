/*
 * When a clip load reports null, opens the second clip room screen to edit the stored clip. It
 * also records that clip on the main activity as editedClip, slides the new screen in from the
 * left and logs the edit.
 */
package app.clips;

import android.content.Intent;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.model.Clip;

import app.sync.AnalyticsLogger;
import app.sync.ClipManager;

public final class ClipEditLauncher implements ClipManager.ClipReadyCallback {
    public final ClipItemMenuHandler host;
    public final Clip clip;

    @Override
    public final void onClipReady(Clip loadedClip) {
        ClipItemMenuHandler handler = host;
        Clip originalClip = clip;

        // A non-null loaded clip does nothing here.
        if (loadedClip == null) {
            handler.fragment.getMainActivity().editedClip = originalClip;
            // 603 is sent both as an extra and as the request code, so the opened screen and the
            // returning result see the same value.
            handler.fragment.getMainActivity().startActivityForResult(new Intent(handler.fragment.getContext(), ClipRoom2Activity.class).putExtra("bundle_clip", originalClip).putExtra("bundle_request_code", 603), 603);
            handler.fragment.getMainActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            AnalyticsLogger.getInstance().logEvent(handler.fragment.getContext(), "ACTION_EDIT_CLIP");
        }
    }

    public ClipEditLauncher(ClipItemMenuHandler host, Clip clip) {
        this.host = host;
        this.clip = clip;
    }
}

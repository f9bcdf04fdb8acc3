/*
 * Sizes the clip room's bottom sheet after each global layout pass. For file type 500 the peek
 * height adds the preview and trim panel heights to a fixed dimension, and the content padding
 * covers the preview and controls panels. Other types use only the dimension and the controls
 * height. The sheet is then capped by the root height, the peek and padding are applied when the
 * behaviour and content exist, and a DispatchRunnable with code 1 is posted after 250 ms.
 */
package app.listeners;

import android.os.Handler;
import android.view.ViewTreeObserver;

import com.pelleria.daylee.R;
import com.pelleria.daylee.view.CustomMaxHeightLinearLayout;
import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.view.BottomSheetClipRoom1Content;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.clip.dao.ClipViewModel2;

public final class ClipRoom1LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ClipRoom1Activity activity;

    @Override
    public final void onGlobalLayout() {
        final ClipRoom1Activity activity = this.activity;

        // Layout callbacks can still arrive once the activity is no longer alive, and they are
        // ignored then.
        if (!activity.isActivityAlive()) {
            return;
        }

        // The shared current clip and its parameters at this position must be non-null here, since
        // neither is checked.
        if (ClipViewModel2.currentClip.getParametersByPosition(activity.position).getFileType() == 500) {
            activity.peekHeight = activity.getResources().getDimensionPixelOffset(R.dimen.padding_up_abnormal) +
                    activity.binding.previewPanel.getHeight() + activity.binding.trimPanel.getHeight();
            activity.contentPadding = activity.binding.previewPanel.getHeight() + activity.binding.controlsPanel.getHeight();
        } else {
            activity.peekHeight = activity.getResources().getDimensionPixelOffset(R.dimen.padding_up_abnormal);
            activity.contentPadding = activity.binding.controlsPanel.getHeight();
        }
        // The floating preview keeps above the sheet's peek.
        activity.bottomBarHeight = activity.peekHeight;

        // The bottom sheet may take up to 80% of the screen
        ((CustomMaxHeightLinearLayout) activity.binding.bottomSheetLayout).setMaxHeight(activity.binding.rootLayout.getHeight() / 10 * 8);
        // The cap divides before multiplying, so a 1999 px root gives 199 * 8 = 1592 px;
        // requestLayout makes the new cap take effect.
        activity.binding.bottomSheetLayout.requestLayout();
        final BottomSheetBehavior bottomSheetBehavior = activity.bottomSheetBehavior;
        if (bottomSheetBehavior != null) {
            // Passing true animates the change to the new peek height.
            bottomSheetBehavior.setPeekHeight(activity.peekHeight, true);
        }
        final BottomSheetClipRoom1Content bottomSheetContent = activity.bottomSheetContent;
        if (bottomSheetContent != null) {
            bottomSheetContent.setContentBottomPadding(activity.contentPadding);
        }
        // new Handler() binds to the calling thread's looper, which is the UI thread for layout
        // callbacks, and every layout pass posts another runnable.
        new Handler().postDelayed(new DispatchRunnable(activity, 1), 250L);
    }
    
    public ClipRoom1LayoutListener(final ClipRoom1Activity activity) {
        super();
        this.activity = activity;
    }
}

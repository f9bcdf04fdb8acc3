/*
 * Click handler that switches the clip part at a fixed position to blurred edges through the
 * sheet's edge-volume listener. It does nothing when that part has no parameters or already has
 * blurred edges.
 */
package app.preview;

import android.view.View;

import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.activity.ClipRoom1EdgeVolumeHandler;
import com.pelleria.daylee.view.BottomSheetClipRoom1Content;

public final class BlurredFilterClickListener implements View.OnClickListener {
    public final BottomSheetClipRoom1Content sheet;
    public final int position;

    public BlurredFilterClickListener(final BottomSheetClipRoom1Content sheet, final int position) {
        this.sheet = sheet;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Putting the constant first in equals makes a null edge value count as different from
        // blurred, so a part with no edge style set still gets blurred applied.
        if (sheet.viewModel.currentClip.getParametersByPosition(position) != null &&
                !"blurred".equals(
                        sheet.viewModel.currentClip.getParametersByPosition(position).getEdges())) {
            final ClipRoom1Activity.ClipRoom1EdgeVolumeCallback listener = sheet.listener;

            if (listener != null) {
                ((ClipRoom1EdgeVolumeHandler) listener).applyEdges("blurred");
            }
        }
    }
}

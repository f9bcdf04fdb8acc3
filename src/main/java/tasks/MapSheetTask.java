package tasks;

import android.content.Intent;

import com.pelleria.daylee.activity.ClipPlayActivity;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.view.BottomSheetMap;

/**
 * Opens the clip shown in the map's bottom sheet in the player, under request code 625 like a tap
 * in the clip list. A clip without a video file is not opened.
 */
public final class MapSheetTask implements Runnable {
    public final BottomSheetMap sheet;
    public final Clip clip;
    public final int kind;

    public MapSheetTask(BottomSheetMap sheet, Clip clip, int kind) {
        this.sheet = sheet;
        this.clip = clip;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (clip.getClipUrl() != null) {
            sheet.activity.startActivityForResult(
                    new Intent(sheet.activity, ClipPlayActivity.class).putExtra("bundle_clip", clip), 625);
        }
    }
}

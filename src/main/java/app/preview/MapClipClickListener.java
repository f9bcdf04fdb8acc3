/*
 * Click handler that, 250 ms after a tap, runs MapSheetTask with code 1 for its clip on the map
 * sheet's thumbnail view.
 */
package app.preview;

import android.view.View;

import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.view.BottomSheetMap;

import tasks.MapSheetTask;

public final class MapClipClickListener implements View.OnClickListener {
    public final BottomSheetMap sheet;
    public final Clip clip;

    public MapClipClickListener(final BottomSheetMap sheet, final Clip clip) {
        this.sheet = sheet;
        this.clip = clip;
    }

    @Override
    public void onClick(View v) {
        sheet.thumbnailView.postDelayed(new MapSheetTask(sheet, clip, 1), 250L);
    }
}

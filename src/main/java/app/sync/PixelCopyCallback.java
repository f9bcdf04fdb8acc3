/*
 * Completion handler for the PixelCopy request started by ScreenshotHelper.captureScreenshot. It
 * uses the pixels copied into the helper's shared bitmap or, when the copy fails, a bitmap drawn
 * from the root view. It then passes the result to saveScreenshot for scaling, storing and the
 * file dialog.
 */
package app.sync;

import android.view.PixelCopy;
import android.view.View;

import app.base.ThemedActivity;
import app.storage.StorageManager;

import java.io.File;

public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final ScreenshotHelper helper;
    public final View view;
    public final ThemedActivity activity;
    public final StorageManager store;
    public final File file;
    public PixelCopyCallback(ScreenshotHelper helper, View view, ThemedActivity activity, StorageManager store, File file) {
        this.helper = helper;
        this.view = view;
        this.activity = activity;
        this.store = store;
        this.file = file;
    }
    @Override public void onPixelCopyFinished(int copyResult) {
        ScreenshotHelper helper = this.helper;
        View view = this.view;
        ThemedActivity activity = this.activity;
        StorageManager store = this.store;
        File file = this.file;
        if (copyResult != PixelCopy.SUCCESS) {
            // PixelCopy failed, create from View.
            helper.bitmap = helper.getViewBitmap(view);
        }
        // In both cases the helper's shared bitmap field is what gets saved, so no other capture
        // may replace it before this runs.
        helper.saveScreenshot(activity, store, file, helper.bitmap);
    }
}

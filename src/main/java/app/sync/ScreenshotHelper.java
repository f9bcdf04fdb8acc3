/*
 * Captures the current activity window as a bitmap, scales it so its long side is 1024 pixels,
 * stores it as a timestamped .jpeg under a screenshots folder, and then shows the file dialog.
 * Where PixelCopy is used, the capture finishes asynchronously in PixelCopyCallback; otherwise the
 * root view's drawing cache is used and saving happens at once. The bitmap field carries the
 * capture from captureScreenshot to that callback on the shared instance.
 */
package app.sync;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.View;

import java.io.File;

import app.base.ThemedActivity;
import app.storage.StorageManager;
import app.util.AppInfo;
import app.util.DateTimeUtils;

public final class ScreenshotHelper {
    /**
     * Written by captureScreenshot and, after a failed copy, by PixelCopyCallback; read back when
     * saving.
     */
    public Bitmap bitmap;
    public static ScreenshotHelper instance;
    public ScreenshotHelper() {
    }
    public final void saveScreenshot(ThemedActivity act, StorageManager store, File file, Bitmap bitmap) {
        Bitmap scaledBitmap;
        // A null or zero-byte bitmap is not scaled, and nothing is written.
        if (bitmap == null || bitmap.getByteCount() <= 0) {
            scaledBitmap = null;
        } else {
            float shortSide;
            int longSide;
            if (bitmap.getHeight() > bitmap.getWidth()) {
                shortSide = bitmap.getWidth();
                longSide = bitmap.getHeight();
            } else {
                shortSide = bitmap.getHeight();
                longSide = bitmap.getWidth();
            }
            // The long side is always 1024 and the short side is 1024 × short/long, keeping the
            // orientation. Example: a 1080×2340 capture gives (int)(1024 × 0.4615) = 472, so
            // 472×1024.
            if (bitmap.getHeight() > bitmap.getWidth()) {
                // The final false turns off bilinear filtering, so the scaled pixels are sampled
                // without smoothing.
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (1024 * (shortSide / longSide)), 1024, false);
            } else {
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, 1024, (int) (1024 * (shortSide / longSide)), false);
            }
        }
        // The dialog gets the file when nothing was written or the write succeeded, and gets null
        // only when saveBitmap reports failure.
        if (scaledBitmap == null) {
            DialogManager.getInstance().showFileDialog(act, file);
        } else if (!store.saveBitmap(file, scaledBitmap)) {
            DialogManager.getInstance().showFileDialog(act, null);
        } else {
            DialogManager.getInstance().showFileDialog(act, file);
        }
    }
    public final void captureScreenshot(ThemedActivity activity) {
        StorageManager storage = StorageManager.getInstance(activity);
        // The screenshots directory is created on first use, before a file is created in it.
        if (!storage.fileExists("screenshots", null)) {
            storage.getOrCreateDir(null, "screenshots");
        }
        // The file name is screenshot_ followed by the ISO date-time of the current moment and
        // .jpeg.
        String formatIsoDateTime = DateTimeUtils.formatIsoDateTime(System.currentTimeMillis());
        StringBuilder sb = new StringBuilder();
        String prefix = "screenshot_";
        sb.append(prefix);
        sb.append(formatIsoDateTime);
        String extension = ".jpeg";
        sb.append(extension);
        File createFile = storage.createFile("screenshots", sb.toString());
        View decorView = activity.getWindow().getDecorView();
        // location is never filled in, so it stays {0, 0} and the rectangle spans the whole decor
        // view from the window's top-left corner.
        int[] location = new int[2];
        // The bitmap matches the decor view's size; before layout that size is 0, and
        // Bitmap.createBitmap throws IllegalArgumentException.
        this.bitmap = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(), Bitmap.Config.ARGB_8888);
        Rect rect = new Rect(location[0], location[1], location[0] + decorView.getWidth(), location[1] + decorView.getHeight());
        if (AppInfo.isOreoOrLater()) {
            // PixelCopy writes into this.bitmap and calls back through a Handler on the current
            // thread's looper, so the save happens later in PixelCopyCallback and not in this
            // method.
            PixelCopy.request(activity.getWindow(), rect, this.bitmap, new PixelCopyCallback(this, decorView, activity, storage, createFile), new Handler());
        } else {
            // Without PixelCopy, the drawing-cache bitmap replaces the blank one and the save runs
            // synchronously.
            this.bitmap = getViewBitmap(decorView);
            saveScreenshot(activity, storage, createFile, this.bitmap);
        }
        this.bitmap.toString();
    }
    /**
     * Same as captureScreenshot.
     */
    public final void sendFeedback(ThemedActivity activity) {
        captureScreenshot(activity);
    }

    /**
     * Same as captureScreenshot.
     */
    public final void takeScreenshot(ThemedActivity activity) {
        captureScreenshot(activity);
    }

    /**
     * Lazily created shared instance, through which the bitmap field is also shared.
     */
    public static ScreenshotHelper getInstance() {
        if (instance == null) {
            instance = new ScreenshotHelper();
        }
        return instance;
    }
    /**
     * The bitmap is made from the root view's drawing cache before caching is switched off again,
     * because turning caching off releases the cache.
     */
    public final Bitmap getViewBitmap(View view) {
        View rootView = view.getRootView();
        rootView.setDrawingCacheEnabled(true);
        Bitmap createBitmap = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);
        return createBitmap;
    }
}

/*
 * Once the task finishes, deletes the local file at the given path, but only when its MIME type is
 * exactly text/plain; whether the task succeeded does not matter.
 */
package app.sync;

import app.util.FileUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.File;

public final class PlainTextFileHandler implements OnCompleteListener {

    public final String mimeType;

    public final String filePath;

    public PlainTextFileHandler(final String mimeType, final String filePath) {
        this.mimeType = mimeType;
        this.filePath = filePath;
    }

    @Override
    public final void onComplete(Task task) {
        String type = mimeType;
        String path = filePath;
        if ("text/plain".equals(type)) {
            FileUtils.delete(new File(path));
        }
    }
}

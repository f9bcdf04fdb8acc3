/*
 * When the FAQ file download succeeds, passes the local file to the FAQ activity for parsing. The
 * snapshot is not used; the file parsed is the one supplied at construction.
 */
package app.listeners;

import com.pelleria.daylee.activity.FaqActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;

import java.io.File;
import java.util.Objects;

public final class FaqDownloadSuccessListener implements OnSuccessListener<FileDownloadTask.TaskSnapshot> {
    public final FaqActivity activity;

    /**
     * The local destination of the download, which must match the file the download task writes
     * to.
     */
    public final File file;

    public FaqDownloadSuccessListener(FaqActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onSuccess(FileDownloadTask.TaskSnapshot snapshot) {
        FaqActivity faqActivity = this.activity;
        File faqFile = this.file;
        int DEFAULT_CODE = FaqActivity.DEFAULT_CODE;
        Objects.requireNonNull(faqActivity);
        faqFile.toString();
        faqActivity.parseFaqFile(faqFile);
    }
}

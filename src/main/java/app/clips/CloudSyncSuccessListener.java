package app.clips;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Tasks;
import com.pelleria.daylee.manager.DriveServiceHelper;

import java.io.File;

import app.sync.DriveFileDownloader;

/**
 * The cloud image of a conflicting clip was found on Drive (the result is its file id): it is
 * downloaded into the "temporary" cache folder under fileName, and
 * ClipImageDownloadCompleteListener shows it or the placeholder.
 */
public final class CloudSyncSuccessListener implements OnSuccessListener<String> {
    public final ClipConflictFragment fragment;
    public final String fileName;
    public final int kind;

    public CloudSyncSuccessListener(ClipConflictFragment fragment, String fileName, int kind) {
        this.fragment = fragment;
        this.fileName = fileName;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(String driveFileId) {
        // Nothing is downloaded for a screen that is already gone.
        if (fragment.getContext() == null || !fragment.isAdded()) {
            return;
        }
        File folder = new File(fragment.getContext().getExternalCacheDir().getAbsolutePath() + "/temporary");
        folder.mkdirs();
        File target = new File(folder, fileName);
        DriveServiceHelper helper = DriveServiceHelper.getInstance(fragment.getContext());
        Tasks.call(helper.executor, new DriveFileDownloader(helper, driveFileId, target))
                .addOnCompleteListener(new ClipImageDownloadCompleteListener(fragment));
    }
}

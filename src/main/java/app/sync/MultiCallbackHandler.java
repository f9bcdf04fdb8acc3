/*
 * Serves two unrelated callbacks over one untyped target. As a help step listener it treats the
 * target as a MainLayoutBinding and scrolls to the view for each step. As a future resolver it
 * treats the target as a ClipMetadataUploadWorker: it checks the network, the clip_id input and
 * the clip's local files, and completes the future with Retry or Failure when a check fails. For a
 * signed-in Drive user it hands the work to upload listeners instead.
 */
package app.sync;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import app.databinding.MainLayoutBinding;
import app.help.HelpSequence;
import app.listeners.DeferredActionRunnable3;
import app.upload.UploadFailureListener;
import app.upload.UploadSuccessListener;
import app.util.DeviceStatus;

import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.worker.ClipMetadataUploadWorker;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class MultiCallbackHandler implements
        HelpSequence.DialogItemListener,
        CallbackToFutureAdapter.Resolver {


    /**
     * Held as Object, so calling the method that does not match the target's type throws a
     * ClassCastException.
     */
    public final Object target;

    public MultiCallbackHandler(final Object target) {
        this.target = target;
    }

    @Override
    public final void onStep(final int which) {
        MainLayoutBinding binding = (MainLayoutBinding) target;
        // Steps outside 0 to 6 do nothing.
        switch (which) {
            case 0:
                // Step 0 collapses the app bar with animation and scrolls back to the top.
                binding.appBar.setExpanded(false, true);
                binding.nestedScrollView.smoothScrollTo(0, 0);
                break;
            case 1:
                // Each scroll target is the view's current Y truncated to int, so it follows the
                // layout as it stands when the step runs.
                binding.nestedScrollView.smoothScrollTo(0, 
                        (int) binding.maxWidthLayout.getY());
                break;
            case 2:
                binding.nestedScrollView.smoothScrollTo(0, 
                        (int) binding.textInputLayout.getY());
                break;
            case 3:
                binding.nestedScrollView.smoothScrollTo(0, 
                        (int) binding.frameLayout.getY());
                break;
            case 4:
                binding.nestedScrollView.smoothScrollTo(0, 
                        (int) binding.cardView.getY());
                break;
            case 5:
                binding.nestedScrollView.smoothScrollTo(0, 
                        (int) binding.editText.getY());
                break;
            case 6:
                binding.nestedScrollView.smoothScrollTo(0, 
                        (int) binding.fab.getY());
                break;
        }
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        ClipMetadataUploadWorker worker = (ClipMetadataUploadWorker) target;
        // The completer is stored on the worker first, and every return below completes it through
        // that field.
        worker.completer = completer;
        if (!DeviceStatus.isNetworkConnected(worker.getApplicationContext())) {
            // No network gives Retry so WorkManager can run the work again later, while bad input
            // below gives Failure.
            return worker.completer.set(
                    new ListenableWorker.Result.Retry());
        }
        Data inputData = worker.getInputData();
        long clipId = -1L;
        // The raw map is read and checked for a Long, so a missing key or a value of another type
        // leaves clipId at -1.
        Object storedClipId = inputData.getKeyValueMap().get("clip_id");
        if (storedClipId instanceof Long) {
            clipId = (Long) storedClipId;
        }
        // For example, a missing clip_id gives -1 and fails here, while 0 and above go on to the
        // database lookup.
        if (clipId < 0) {
            return worker.completer.set(
                    new ListenableWorker.Result.Failure());
        }
        boolean aborted = false;
        Clip clip = DayleeDatabase.getDatabase(worker.getApplicationContext())
                .movieDao().getById(clipId);
        // Files are checked only when both paths are present and non-empty; a clip lacking either
        // path is not aborted here.
        if (clip != null
                && clip.getClipUrl() != null
                && !clip.getClipUrl().isEmpty()
                && clip.getThumbUrl() != null
                && !clip.getThumbUrl().isEmpty()) {
            File clipFile = new File(clip.getClipUrl());
            File thumbFile = new File(clip.getThumbUrl());
            // If either file is missing from disk, the work fails instead of uploading.
            if (!(clipFile.exists()) || !(thumbFile.exists())) {
                aborted = true;
            }
        }
        if (aborted) {
            return worker.completer.set(
                    new ListenableWorker.Result.Failure());
        }
        // The action is registered on a new single-thread executor so it runs if the future is
        // cancelled.
        DeferredActionRunnable3 cancelAction = new DeferredActionRunnable3(worker, 3);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        worker.completer.addCancellationListener(cancelAction, executor);
        int cloudType = PreferencesManager
                .getInstance(worker.getApplicationContext())
                .getUser(worker.getApplicationContext())
                .getCloudType();
        // 101 is the Google Drive cloud type.
        if (101 == cloudType) {
            // A Drive user with no signed-in account cannot upload, so the work fails.
            GoogleSignInAccount account = GoogleSignIn
                    .getLastSignedInAccount(worker.getApplicationContext());
            if (account != null) {
                UploadFailureListener cloudSaveFailureListener =
                        new UploadFailureListener(worker);
                UploadSuccessListener cloudSaveSuccessListener
                        = new UploadSuccessListener(
                        worker,
                        cloudSaveFailureListener);
                DriveServiceHelper.getInstance(worker.getApplicationContext())
                        .uploadClipMetadata(
                        worker.getApplicationContext(),
                        clip,
                        cloudSaveSuccessListener,
                        cloudSaveFailureListener);
                // The upload listeners complete the work later.
                return 0;
            } else {
                return worker.completer.set(
                        new ListenableWorker.Result.Failure());
            }
        } else {
            // Any cloud type other than 101 ends in Failure; this second read comes from the
            // session user rather than from preferences.
            int userCloudType = SessionManager.instance.user.getCloudType();
            if (102 == userCloudType) {
                return worker.completer.set(new ListenableWorker.Result.Failure());
            } else {
                return worker.completer.set(new ListenableWorker.Result.Failure());
            }
        }
    }
}

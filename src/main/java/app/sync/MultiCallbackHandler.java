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

public final class MultiCallbackHandler implements
        HelpSequence.DialogItemListener,
        t.c_2.c_3 {


    public final Object target;

    public MultiCallbackHandler(final Object target) {
        this.target = target;
    }

    @Override
    public final void onStep(final int which) {
        MainLayoutBinding binding = (MainLayoutBinding) target;
        switch (which) {
            case 0:
                binding.appBar.c(false, true, true);
                binding.nestedScrollView.C(0);
                break;
            case 1:
                binding.nestedScrollView.C(
                        (int) binding.maxWidthLayout.getY());
                break;
            case 2:
                binding.nestedScrollView.C(
                        (int) binding.textInputLayout.getY());
                break;
            case 3:
                binding.nestedScrollView.C(
                        (int) binding.frameLayout.getY());
                break;
            case 4:
                binding.nestedScrollView.C(
                        (int) binding.cardView.getY());
                break;
            case 5:
                binding.nestedScrollView.C(
                        (int) binding.editText.getY());
                break;
            case 6:
                binding.nestedScrollView.C(
                        (int) binding.fab.getY());
                break;
        }
    }

    @Override
    public final Object b(final t.c_2.a_2 completer) {
        ClipMetadataUploadWorker worker = (ClipMetadataUploadWorker) target;
        worker.completer = completer;
        if (!DeviceStatus.isNetworkAvailable(worker.getApplicationContext())) {
            return worker.completer.a(
                    new ListenableWorker.Result.Retry());
        }
        Data inputData = worker.getInputData();
        long clipId = -1L;
        Object storedClipId = inputData.a.get("clip_id");
        if (storedClipId instanceof Long) {
            clipId = (Long) storedClipId;
        }
        if (clipId < 0) {
            return worker.completer.a(
                    new ListenableWorker.Result.Failure());
        }
        boolean aborted = false;
        Clip clip = DayleeDatabase.getInstance(worker.getApplicationContext())
                .clipDao().getClip(clipId);
        if (clip != null
                && clip.getClipUrl() != null
                && !clip.getClipUrl().isEmpty()
                && clip.getThumbUrl() != null
                && !clip.getThumbUrl().isEmpty()) {
            File clipFile = new File(clip.getClipUrl());
            File thumbFile = new File(clip.getThumbUrl());
            if (!(clipFile.exists()) || !(thumbFile.exists())) {
                aborted = true;
            }
        }
        if (aborted) {
            return worker.completer.a(
                    new ListenableWorker.Result.Failure());
        }
        DeferredActionRunnable3 cancelAction = new DeferredActionRunnable3(worker, 3);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        t.b_2 cancellationFuture = worker.completer.c;
        if (cancellationFuture != null) {
            cancellationFuture.r(cancelAction, executor);
        }
        int cloudType = PreferencesManager
                .getInstance(worker.getApplicationContext())
                .getUser(worker.getApplicationContext())
                .getCloudType();
        // 101 is the Google Drive cloud type.
        if (101 == cloudType) {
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
                return worker.completer.a(
                        new ListenableWorker.Result.Failure());
            }
        } else {
            int userCloudType = SessionManager.instance.user.getCloudType();
            if (102 == userCloudType) {
                return worker.completer.a(new ListenableWorker.Result.Failure());
            } else {
                return worker.completer.a(new ListenableWorker.Result.Failure());
            }
        }
    }
}

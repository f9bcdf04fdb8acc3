package com.pelleria.daylee.manager;

import android.accounts.Account;
import android.content.Context;

import androidx.annotation.Keep;

import com.pelleria.daylee.R;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.exception.DriveException;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.DriveInfoObject;
import com.pelleria.daylee.service.DownloadClipsService;
import com.pelleria.daylee.service.SyncClipsService;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.Change;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.StartPageToken;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.io.FileCopier;
import app.io.FileNameUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util.DateTimeUtils;
import app.util.FileUtils;

import app.sync.ClipManager;
import app.sync.CloudBackupCheckListener;
import app.sync.ClipSaveListener;
import app.sync.DriveConflictCheckListener;
import app.sync.DriveFileExistsCallable;
import app.sync.DriveFileFinder;
import app.sync.DriveFolderInitTask;
import app.sync.DriveStartTokenCallable;
import app.sync.DriveTokenSaver;
import app.sync.NoOpCompleteListener;
import app.sync.RefreshTokenFailureListener;
import app.sync.AnalyticsLogger;
import app.sync.ThumbnailUploadListener;
import app.sync.UploadCompleteListener;
import app.sync.PreferencesManager;

import listener.BaseSyncListener;

import app.logging.ErrorLogger;

/**
 * DriveServiceHelper
 * Helper class for initializing Google Drive api.
 *
 */

public final class DriveServiceHelper {
    /**
     * This is set once by getInstance. If it was built with state 200, it stays uninitialized for
     * the life of the process.
     */
    public static DriveServiceHelper instance;
    public Drive driveService;
    // 200 or less: drive not initialized, 201: idle, 203: clip metadata being processed.
    public int state;
    public String clipsFolderId;
    public HashMap<String, Clip> clipMap;
    /**
     * A single thread means all Drive lookups, token and folder calls run one at a time, in
     * submission order.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    public DriveServiceHelper(Context context, Drive driveService, int state){
        this.driveService = driveService;
        this.state = state;
        // This stays null until the clips folder is known. loadClipMetadata creates the folder
        // first in that case.
        clipsFolderId = PreferencesManager.getInstance(context).getPreferences().getString("drive_clips_folder_id", null);
    }

    public static DriveServiceHelper getInstance(Context context){
        if(instance == null) {
            // With no signed-in account, no Drive client is built and state 200 makes every
            // guarded method fail fast.
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
            if(account == null){
                ErrorLogger.logError(new DriveException("Google Drive account is null."), "Google Drive account is null.");
                AnalyticsLogger.getInstance().logEvent(context, "ERROR_DRIVE_INIT");
                instance = new DriveServiceHelper(context, null, 200);
            } else {
                // Access is limited to the app data scope of Drive.
                Collection<String> scopes =
                        Collections.singleton("https://www.googleapis.com/auth/drive.appdata");
                Preconditions.checkArgument(scopes != null && scopes.iterator().hasNext());
                String scopesStr = "oauth2: " + Joiner.on(' ').join(scopes);
                GoogleAccountCredential credential = new GoogleAccountCredential(context, scopesStr);
                Account acc = account.getEmail() == null ? null : new Account(account.getEmail(), "com.google");
                credential.setSelectedAccountName(acc != null ? acc.name : null);
                Drive.Builder builder = new Drive.Builder(
                        new NetHttpTransport(),
                        new GsonFactory(),
                        credential) ;
                if(System.getProperty("drive.root_url") != null) builder.setRootUrl(System.getProperty("drive.root_url"));
                builder.setApplicationName(context.getString(R.string.app_name));
                Drive dr = builder.build();
                // State 201 marks the helper as idle and ready for metadata processing.
                instance = new DriveServiceHelper(context, dr, 201);
            }
        }
        return instance;
    }


    /**
     * Download file and its pair file if necessary.
     * Some method are called from download clips and some from sync service.
     * Provide appropriate listeners for updating UI accordingly.
     * @param context Context for accessing resources and create file.
     * @param driveDownloadListener Listener for download process.
     * @param remoteFile Remote file to download.
     * @param change Changed file object if sync enabled, otherwise null.
     * @param isPairFile Is this pair file to other already downloaded.
     * @param stateToDownload Requested states required for download.
     * @return Result container with the outcome of the download.
     */
    public final ResultContainerObject downloadFile(Context context, BaseSyncListener driveDownloadListener, File remoteFile, Change change, boolean isPairFile, int stateToDownload){
        ResultContainerObject resultContainerObject = new ResultContainerObject(remoteFile);
        // A state other than the requested one counts as a stop, not a failure, so result is true
        // and nothing is touched.
        if(state != stateToDownload){
            resultContainerObject.result = true;
            return resultContainerObject;
        }

        String remoteFileName = remoteFile.getName();
        String remoteFileNameNoExt = FileNameUtils.getBaseName(remoteFileName);
        String fileExt = FileNameUtils.getExtension(remoteFileName);
        // Without an extension the file cannot be classified as video, thumbnail or metadata.
        if(fileExt == null || fileExt.isEmpty()){
            resultContainerObject.result = false;
            return resultContainerObject;
        }

        // Free space in KB; at least 51200 KB have to stay available.
        long availableSpace = FileUtils.getFreeSpace(FileUtils.getExternalFilesPath(context)) / 1024L;
        if(availableSpace <= 51200L){
            driveDownloadListener.onNoFreeSpace(51200L);
            resultContainerObject.result = false;
            return resultContainerObject;
        }

        // Clips are keyed by base name, so "x.mp4", "x.jpeg" and "x.txt" all merge into the same
        // Clip.
        Clip clip = clipMap.get(remoteFileNameNoExt);
        if(clip == null) {
            clip = new Clip();
        }

        final java.io.File localFile = new java.io.File(context.getExternalFilesDir(null) + "/clips", remoteFileName);
        boolean localExists = localFile.exists();
        long localSize = localFile.length();

        // A pair file that already exists locally with content is reported through the error
        // callback but is not a failure.
        if(isPairFile && localExists && localSize > 0){
            // A non-null change means the listener must be a SyncChangesListener, and null means a
            // DriveDownloadListener. Any other type throws ClassCastException.
            if(change != null) {
                ((SyncClipsService.SyncChangesListener) driveDownloadListener).onSyncError(remoteFileNameNoExt);
            } else {
                ((DownloadClipsService.DriveDownloadListener) driveDownloadListener).onError(remoteFileNameNoExt);
            }
            resultContainerObject.result = true;
            return resultContainerObject;
        }

        DriveInfoObject driveInfoObject = clip.getDrive();
        try{

            // The whole remote file is buffered in memory before it is written to disk.
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            driveService.new Files().get(remoteFile.getId())
                    .executeMediaAndDownloadTo(outputStream);

            FileCopier.writeBytes(localFile, outputStream.toByteArray());

            // State is checked again after the blocking download. A change meanwhile stops here
            // with result true and leaves the written file in place.
            if(state != stateToDownload){
                resultContainerObject.result = true;
                return resultContainerObject;
            }

            // Matching is exact and case-sensitive. Other extensions only write the file and store
            // the clip.
            switch (fileExt){
                case "mp4":
                    clip.setClipUrl(localFile.getAbsolutePath());
                    driveInfoObject.setVideoFileId(remoteFile.getId());
                    break;
                case "jpeg":
                    clip.setThumbUrl(localFile.getAbsolutePath());
                    driveInfoObject.setImageFileId(remoteFile.getId());
                    break;
                case "txt":
                    String json = FileCopier.readText(localFile);
                    if(json == null || json.isEmpty()){
                        resultContainerObject.result = false;
                        return resultContainerObject;
                    }

                    driveInfoObject.setMetadataFileId(remoteFile.getId());

                    JsonObject clipJson = JsonParser.parseString(json).getAsJsonObject();
                    // An empty or null JSON object is rejected before merging, and the local txt
                    // file is kept.
                    if((Object) clipJson instanceof JsonNull || clipJson.size() <= 0){
                        resultContainerObject.result = false;
                        return resultContainerObject;
                    } else {
                        clip.mergeFromJson(clipJson);
                    }

                    // Only the metadata file id is kept. The local txt file is removed after a
                    // successful merge.
                    FileUtils.deleteRecursively(localFile);
                    break;
            }

            clip.setDrive(driveInfoObject);

            // The change is acknowledged only after the file has been written and merged.
            if(change != null){
                ((SyncClipsService.SyncChangesListener) driveDownloadListener).onChangeProcessed(change);
            }

            clipMap.put(remoteFileNameNoExt, clip);
            clip.toString();
            // The database row is written only once every part of the clip is present, and it is
            // named after the clip date.
            if (clip.isFullyDownloaded()) {
                clip.setName(DateTimeUtils.formatYearMonthDay(clip.getDate()));
                DayleeDatabase db = DayleeDatabase.getDatabase(context);
                ClipManager.getInstance().mergeClipInDb(db, clip);
            }

            resultContainerObject.resultFile = localFile;
            resultContainerObject.clip = clip;
            resultContainerObject.result = true;
            return resultContainerObject;
        } catch (IOException e){
            ErrorLogger.logError(e, "Download file failed.");
            AnalyticsLogger.getInstance().logEvent(context, "ERROR_DRIVE_DOWNLOAD");
            resultContainerObject.result = false;
            return resultContainerObject;
        }
    }

    /**
     * First download metadata file and if its non-existent upload metadata file.
     * @param context Context passed to get preferences.
     * @param clip Clip we want to upload.
     * @param onSuccessListener OnSucces listeners for looping trough all clip on the cloud.
     * @param onFailureListener Check for failures.
     */
    public final void loadClipMetadata(Context context, Clip clip, OnSuccessListener<Integer> onSuccessListener, OnFailureListener onFailureListener){
        // A state of 200 or less means Drive was never initialized.
        if(state <= 200){
            ErrorLogger.logError(new DriveException("Drive not initialized."), "Drive not initialized.");
            onFailureListener.onFailure(new DriveException("Drive not initialized."));
            return;
        }

        // Another metadata pass holds state 203, so this returns without calling either listener.
        if(state > 201){
            return;
        }

        boolean readyForFiles = true;
        // With no folder id, the work is handed to ensureClipsFolder and ClipSaveListener. State
        // is not changed on this path.
        if(clipsFolderId == null){
            ClipSaveListener clipSaveListener = new ClipSaveListener(this, context, clip, onSuccessListener, onFailureListener);
            ensureClipsFolder(context, clipSaveListener, onFailureListener);
            readyForFiles = false;
        }

        if(!readyForFiles){
            return;
        }

        // State 203 blocks other passes until one of the wrapped listeners below resets it to 201.
        state = 203;

        OnSuccessListener<Integer> onSuccess = new OnSuccessListener<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                state = 201;
                onSuccessListener.onSuccess(result);
            }
        };
        OnFailureListener onFailure = new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                state = 201;
                onFailureListener.onFailure(e);
            }
        };

        Task<File> dlf = findFileByName(clip.getName() + ".txt", clipsFolderId);
        dlf.addOnCompleteListener(new DriveConflictCheckListener(this, onFailure, context, clip, onSuccess));
    }

    /**
     * Get start page token.
     * @param context Context passed to get preferences.
     * @param successListener On success method.
     * @param failureListener On failure method.
     * @param onComplete Complete listener.
     */
    public final void getStartPageToken(Context context, OnSuccessListener<StartPageToken> successListener,
                                   OnFailureListener failureListener, OnCompleteListener<StartPageToken> onComplete) {

        if(state <= 200){
            ErrorLogger.logError(new DriveException("Drive not initialized."), "Drive not initialized.");
            failureListener.onFailure(new DriveException("Drive not initialized."));
            return;
        }

        // Replacing null with a no-op keeps the listener registration below unconditional.
        if(onComplete == null){
            onComplete = NoOpCompleteListener.INSTANCE;
        }


        // The token call runs on the shared single-thread executor behind any queued Drive work.
        Task<StartPageToken> dlf = Tasks.call(executor, new DriveStartTokenCallable(this));
        dlf.addOnFailureListener(new RefreshTokenFailureListener(failureListener));

        dlf.addOnSuccessListener(new DriveTokenSaver(failureListener, context, successListener));
        dlf.addOnCompleteListener(onComplete);
    }

    /**
     * Upload metadata for clip.
     * @param context Context for writing metadata file.
     * @param clip Clip we want to upload.
     * @param successListener Will contain list of clips with metadata.
     * @param failureListener Check for any failures.
     */
    public final void uploadMetadata(Context context, Clip clip, OnSuccessListener successListener, OnFailureListener failureListener){
        if(state <= 200){
            ErrorLogger.logError(new DriveException("Drive not initialized."), "Drive not initialized.");
            failureListener.onFailure(new DriveException("Drive not initialized."));
            return;
        }

        java.io.File metadataFile;
        JsonElement elements;
        try {
            // The metadata file uses the same clips folder and "name.txt" pattern that
            // downloadFile reads.
            metadataFile = new java.io.File(context.getExternalFilesDir(null).getAbsolutePath() + "/clips", clip.getName() + ".txt");
            elements = clip.getJsonForMetadata();
        } catch (Exception e){
            failureListener.onFailure(e);
            return;
        }
        // A failed write is logged and the file removed. The existence and size check below
        // decides whether to upload.
        if (elements != null) {
            try {
                FileOutputStream fos = new FileOutputStream(metadataFile);
                fos.write(elements.toString().getBytes());
                fos.close();
            } catch (IOException e) {
                ErrorLogger.logError(e, "Failed to write JSON.");
                metadataFile.delete();
            }
        }
        // Upload requires both non-null JSON and a non-empty file. Otherwise the failure listener
        // is called.
        if (metadataFile.exists() && metadataFile.length() > 0 && elements != null) {
            uploadFile(metadataFile.getAbsolutePath(), clip.getName() + ".txt", clip, clipsFolderId, "text/plain",  failureListener, successListener);
            return;
        }
        failureListener.onFailure(new DriveException("Empty metadata file or json!"));
    }


    /**
     * Find file by name.
     * @param fileName Name of file we want to find.
     * @param parentId Id of the folder to search in.
     * @return Task of the search.
     */
    public final Task<File> findFileByName(String fileName, String parentId) {
        // Runs on the single-thread executor, so lookups are serialized with other Drive calls.
        return Tasks.call(executor, new DriveFileFinder(this, fileName, parentId));
    }



    /**
     * Looks up a file in the clips folder; the Drive client given is the helper's own.
     */
    public final Task<File> findFile(String fileName, Drive drive) {
        return findFileByName(fileName, clipsFolderId);
    }

    /**
     * Checks on the executor that the clips folder exists; the outcome (800, 802 or the Drive
     * error) goes to the listener. Without a Drive client the listener gets a failed task.
     */
    public final void initialize(OnCompleteListener onCompleteListener) {
        if(state <= 200){
            ErrorLogger.logError(new DriveException("Drive not initialized."), "Drive not initialized.");
            onCompleteListener.onComplete(Tasks.forException(new DriveException("Drive not initialized.")));
            return;
        }
        Tasks.call(executor, new DriveFileExistsCallable(this)).addOnCompleteListener(onCompleteListener);
    }

    /**
     * Same as getStartPageToken.
     */
    public final void requestStartPageToken(Context context, OnSuccessListener successListener,
                                   OnFailureListener failureListener, OnCompleteListener onComplete) {
        getStartPageToken(context, successListener, failureListener, onComplete);
    }

    /**
     * Same as uploadMetadata.
     */
    public final void uploadClipMetadata(Context context, Clip clip, OnSuccessListener successListener, OnFailureListener failureListener){
        uploadMetadata(context, clip, successListener, failureListener);
    }

    /**
     * Get or create Daylee clips folder on the executor.
     * Results are reported through the listeners.
     */
    public final void ensureClipsFolder(Context context, OnSuccessListener<Integer> onSuccessListener, OnFailureListener onFailureListener) {
        if(state <= 200){
            ErrorLogger.logError(new DriveException("Drive not initialized."), "Drive not initialized.");
            onFailureListener.onFailure(new DriveException("Drive not initialized."));
            return;
        }

        // The folder id is resolved on the executor, and the result goes through
        // CloudBackupCheckListener.
        Task folderTask = Tasks.call(executor, new DriveFolderInitTask(this, context));
        folderTask.addOnFailureListener(onFailureListener);
        folderTask.addOnCompleteListener(new CloudBackupCheckListener(this, onSuccessListener, context, onFailureListener));
    }


    /**
     * If drive is ready for files and folder exist it means that its all safe for upload.
     * @return True if all ok, false otherwise.
     */
    public final boolean validateDriveCloud(OnCompleteListener<Integer> onCompleteListener){
        // A return of true only means the existence check was queued. Its outcome arrives through
        // onCompleteListener.
        if(state <= 200){
            ErrorLogger.logError(new DriveException("Drive not initialized."), "Drive not initialized.");
            return false;
        }

        // An empty folder id is treated the same as a missing one.
        if(clipsFolderId == null || clipsFolderId.isEmpty()){
            ErrorLogger.logError(new DriveException("Drive cloud can't be validated."), "Drive cloud can't be validated.");
            return false;
        }

        Tasks.call(executor, new DriveFileExistsCallable(this)).addOnCompleteListener(onCompleteListener);
        return true;
    }


    /**
     * Upload video and on success upload thumbnail.
     * @param context Context passed to get preferences.
     * @param clip Clip we want to upload.
     * @param onSuccessListener Will contain list of clips with metadata.
     * @param onFailureListener Check for any failures.
     */
    public final void uploadVideo(Context context, Clip clip, OnSuccessListener onSuccessListener, OnFailureListener onFailureListener){
        // The thumbnail upload is chained through this listener and starts only after the video
        // upload succeeds.
        ThumbnailUploadListener successListener = new ThumbnailUploadListener(this, context, clip, onSuccessListener, onFailureListener);
        uploadFile(clip.getClipUrl(), clip.getName() + ".mp4", clip, clipsFolderId, "video/mp4", onFailureListener, successListener);
    }

    /**
     * Upload any file to cloud or update its content.
     * @param fileUrl Url of the file.
     * @param fileName File name with extension.
     * @param clip Clip we want to upload file to.
     * @param onFailureListener Will contain error message.
     * @param successListener Success listener.
     */
    public final void uploadFile(String fileUrl, String fileName, Clip clip, String parentId, String mimeType, OnFailureListener onFailureListener, OnSuccessListener<Integer> successListener) {
        // The name lookup in the parent folder always runs before UploadCompleteListener acts on
        // the result.
        Task<File> dlf = findFileByName(fileName, parentId);
        dlf.addOnFailureListener(onFailureListener);


        dlf.addOnCompleteListener(new UploadCompleteListener(this, onFailureListener, fileName, fileUrl, clip, mimeType, parentId, successListener));

    }


    /**
     * Result container class.
     * Result varaible is important.
     * True result means that process was completed or stopped because of some reason.
     * False results means that process failed.
     */
    @Keep
    public static class ResultContainerObject {
        /**
         * This starts as false, so any path that never sets it reports a failure.
         */
        public boolean result = false;
        public File driveFile;
        public Clip clip;
        public java.io.File resultFile;

        /**
         * driveFile is set here, so it is present even on early returns.
         */
        public ResultContainerObject(File driveFile){
            this.driveFile = driveFile;
        }
    }


}

/*
 * Callable that uploads one local file to Google Drive under a given parent folder and records the
 * new Drive file id on the clip. It builds metadata with the file name and a single parent, then
 * uploads the file at filePath with the given MIME type. Only the id and appProperties fields are
 * requested back. The MIME type decides which of the clip's Drive ids is set: the metadata id for
 * plain text, the image id for JPEG, the video id for MP4.
 */
package app.sync;

import com.pelleria.daylee.manager.DriveServiceHelper;
import com.pelleria.daylee.model.Clip;
import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.Callable;

// Upload a clip file
public final class DriveUploadTask implements Callable {

    public final DriveServiceHelper driveHelper;
    public final String fileName;
    public final String filePath;
    public final String mimeType;
    public final Clip clip;
    public final String parentFolderId; // targetFolder

    public DriveUploadTask(DriveServiceHelper driveHelper, String fileName, String filePath, String mimeType,
                           Clip clip, String parentFolderId) {
        this.driveHelper = driveHelper;
        this.fileName = fileName;
        this.filePath = filePath;
        this.mimeType = mimeType;
        this.clip = clip;
        this.parentFolderId = parentFolderId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public File call() throws IOException {
        // Calling toString makes a null clip fail with NullPointerException before any upload
        // starts.
        clip.toString();
        File fileMetadata = new File();
        fileMetadata.setName(fileName);
        fileMetadata.setParents(Collections.singletonList(parentFolderId));
        java.io.File gfgFile = new java.io.File(filePath);
        FileContent mediaContent = new FileContent(mimeType, gfgFile);
        Drive.Files files = driveHelper.driveService.new Files();
        Drive.Files.Create create = files.create(fileMetadata, mediaContent);
        create.setFields("id, appProperties");
        // execute throws IOException if the request fails, and call passes it on to its caller.
        File file = create.execute();

        if (file != null && file.getId() != null) {
            // Any other MIME type still uploads the file but sets no id on the clip. A missing id
            // in the response also leaves the clip untouched.
            switch (mimeType) {
                case "text/plain":
                    clip.getDrive().setMetadataFileId(file.getId());
                    break;
                case "image/jpeg":
                    clip.getDrive().setImageFileId(file.getId());
                    break;
                case "video/mp4":
                    clip.getDrive().setVideoFileId(file.getId());
                    break;
            }
        }

        return file;
    }
}

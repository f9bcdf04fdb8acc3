// Stand-in for Cloud Storage for Firebase's StorageReference (com.google.firebase:firebase-storage): an
// object path in the local bucket folder; uploads and downloads copy files, completing at once.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {
    private final String path;
    private final FirebaseStorage storage;

    StorageReference(String path, FirebaseStorage storage) {
        this.path = path;
        this.storage = storage;
    }

    public StorageReference child(String pathString) {
        // An empty child name is accepted here, where Firebase throws IllegalArgumentException.
        String joined = (path + "/" + pathString).replaceAll("/+", "/");
        if (joined.endsWith("/") && joined.length() > 1) {
            joined = joined.substring(0, joined.length() - 1);
        }
        return new StorageReference(joined.startsWith("/") ? joined : "/" + joined, storage);
    }

    public String getPath() {
        return path.isEmpty() ? "/" : path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    File localFile() {
        return new File(storage.bucketDir, path);
    }

    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        if (localFile().isFile()) {
            // The result is a file Uri of the local copy, not an https download URL as from
            // Firebase.
            source.setResult(Uri.fromFile(localFile()));
        } else {
            source.setException(StorageException.objectNotFound(getPath()));
        }
        return source.getTask();
    }

    public FileDownloadTask getFile(Uri destinationUri) {
        TaskCompletionSource<FileDownloadTask.TaskSnapshot> source = new TaskCompletionSource<>();
        File from = localFile();
        if (!from.isFile()) {
            source.setException(StorageException.objectNotFound(getPath()));
        } else {
            try {
                Files.copy(from.toPath(), new File(destinationUri.getPath()).toPath(),
                        StandardCopyOption.REPLACE_EXISTING);
                source.setResult(new FileDownloadTask.TaskSnapshot(from.length()));
            } catch (IOException e) {
                source.setException(new StorageException(StorageException.ERROR_UNKNOWN, e.toString()));
            }
        }
        return new FileDownloadTask(source.getTask());
    }

    public UploadTask putFile(Uri uri) {
        TaskCompletionSource<UploadTask.TaskSnapshot> source = new TaskCompletionSource<>();
        File to = localFile();
        try {
            to.getParentFile().mkdirs();
            // The Uri is read as a plain file path, so content Uris fail here, where Firebase
            // reads them through the content resolver.
            Files.copy(new File(uri.getPath()).toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            source.setResult(new UploadTask.TaskSnapshot(this, to.length()));
        } catch (IOException e) {
            source.setException(new StorageException(StorageException.ERROR_UNKNOWN, e.toString()));
        }
        return new UploadTask(source.getTask());
    }
}

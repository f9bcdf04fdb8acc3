// Stand-in for Cloud Storage for Firebase's UploadTask (com.google.firebase:firebase-storage).
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

/**
 * Unlike Firebase's TaskSnapshot, this one has no getTotalByteCount, getMetadata or
 * getUploadSessionUri.
 */
public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    UploadTask(Task<TaskSnapshot> done) {
        super(done);
    }

    public static class TaskSnapshot {
        private final StorageReference storage;
        private final long bytesTransferred;

        TaskSnapshot(StorageReference storage, long bytesTransferred) {
            this.storage = storage;
            this.bytesTransferred = bytesTransferred;
        }

        public StorageReference getStorage() {
            return storage;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }
    }
}

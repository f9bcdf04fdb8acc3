// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage), which no registry here
// serves. The bucket is a local folder: <java.io.tmpdir>/firebase-storage, one file per object path.
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE =
            new FirebaseStorage(new File(System.getProperty("java.io.tmpdir"), "firebase-storage"));

    final File bucketDir;

    private FirebaseStorage(File bucketDir) {
        this.bucketDir = bucketDir;
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("", this);
    }
}

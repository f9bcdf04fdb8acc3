// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here serves.
// Keeps every document in memory for the life of the process, keyed by its full path
// (collection/document/sub-collection/document...).
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.ResourcePath;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** Document path -> fields. */
    final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    private final UserDataReader userDataReader = new UserDataReader();

    /**
     * This always returns the same store without checking for a FirebaseApp, where Firestore
     * throws IllegalStateException if no default app is initialized.
     */
    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        ResourcePath path = ResourcePath.fromString(collectionPath);
        if (path.length() % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd"
                    + " number of segments, but " + path.canonicalString() + " has " + path.length());
        }
        return new CollectionReference(path, this);
    }

    public DocumentReference document(String documentPath) {
        ResourcePath path = ResourcePath.fromString(documentPath);
        if (path.length() == 0 || path.length() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even"
                    + " number of segments, but " + path.canonicalString() + " has " + path.length());
        }
        return new DocumentReference(path, this);
    }

    public UserDataReader getUserDataReader() {
        return userDataReader;
    }
}

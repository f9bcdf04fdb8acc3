// Stand-in for Cloud Firestore's public FieldPath (com.google.firebase:firebase-firestore).
package com.google.firebase.firestore;

import java.util.Arrays;

public final class FieldPath {
    private final com.google.firebase.firestore.model.FieldPath internalPath;

    private FieldPath(com.google.firebase.firestore.model.FieldPath internalPath) {
        this.internalPath = internalPath;
    }

    /**
     * Firestore throws IllegalArgumentException for no names or an empty name, but this stub
     * accepts both.
     */
    public static FieldPath of(String... fieldNames) {
        return new FieldPath(com.google.firebase.firestore.model.FieldPath.fromSegments(Arrays.asList(fieldNames)));
    }

    public com.google.firebase.firestore.model.FieldPath getInternalPath() {
        return internalPath;
    }
}

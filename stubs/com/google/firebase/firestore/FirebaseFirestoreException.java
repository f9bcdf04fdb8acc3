// Stand-in for Cloud Firestore's FirebaseFirestoreException (com.google.firebase:firebase-firestore).
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    public enum Code {
        /**
         * Only NOT_FOUND exists here, where Firestore defines the full set of status codes.
         */
        NOT_FOUND
    }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}

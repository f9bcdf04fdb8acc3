// Stand-in for Cloud Firestore's CollectionReference (com.google.firebase:firebase-firestore).
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.ResourcePath;

public class CollectionReference extends Query {
    CollectionReference(ResourcePath path, FirebaseFirestore firestore) {
        super(com.google.firebase.firestore.core.Query.atPath(path), firestore);
    }

    /**
     * A null path names a document "null" here; Firestore throws instead.
     */
    public DocumentReference document(String documentPath) {
        return firestore.document(query.getPath().canonicalString() + "/" + documentPath);
    }
}

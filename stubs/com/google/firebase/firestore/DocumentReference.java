// Stand-in for Cloud Firestore's DocumentReference (com.google.firebase:firebase-firestore): reads and
// writes one document of the in-memory store. Writes complete at once.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.model.ResourcePath;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final ResourcePath path;
    private final FirebaseFirestore firestore;

    DocumentReference(ResourcePath path, FirebaseFirestore firestore) {
        this.path = path;
        this.firestore = firestore;
    }

    public String getId() {
        return path.getLastSegment();
    }

    public String getPath() {
        return path.canonicalString();
    }

    public Task<DocumentSnapshot> get() {
        synchronized (firestore.documents) {
            return Tasks.forResult(new DocumentSnapshot(path, firestore.documents.get(getPath())));
        }
    }

    public Task<Void> set(Object data) {
        return write(data, false, false);
    }

    public Task<Void> set(Object data, SetOptions options) {
        return write(data, options.merge, false);
    }

    public Task<Void> update(Map<String, Object> data) {
        return write(data, true, true);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new HashMap<>();
        data.put(field, value);
        // A trailing argument with no value is dropped here, where Firestore throws
        // IllegalArgumentException.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return write(data, true, true);
    }

    @SuppressWarnings("unchecked")
    private Task<Void> write(Object data, boolean merge, boolean mustExist) {
        synchronized (firestore.documents) {
            Map<String, Object> existing = firestore.documents.get(getPath());
            if (mustExist && existing == null) {
                return Tasks.forException(new FirebaseFirestoreException("No document to update: " + getPath(),
                        FirebaseFirestoreException.Code.NOT_FOUND));
            }
            // The merge is shallow here: a nested map replaces the stored one whole, where
            // Firestore merges nested fields.
            Map<String, Object> fields = merge && existing != null ? new HashMap<>(existing) : new HashMap<>();
            // Data must be a Map here, where Firestore also accepts custom objects.
            fields.putAll((Map<String, Object>) data);
            firestore.documents.put(getPath(), fields);
        }
        return Tasks.forResult(null);
    }
}

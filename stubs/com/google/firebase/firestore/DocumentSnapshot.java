// Stand-in for Cloud Firestore's DocumentSnapshot (com.google.firebase:firebase-firestore): a copy of
// one document's fields, or none when the document does not exist.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.ResourcePath;

import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final ResourcePath path;
    private final Map<String, Object> data;

    DocumentSnapshot(ResourcePath path, Map<String, Object> data) {
        this.path = path;
        this.data = data == null ? null : new HashMap<>(data);
    }

    public String getId() {
        return path.getLastSegment();
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data == null ? null : new HashMap<>(data);
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }
}

// Stand-in for Cloud Firestore's model.FieldPath (com.google.firebase:firebase-firestore): the path of
// a field inside a document; "__name__" is the document's key.
package com.google.firebase.firestore.model;

import java.util.Arrays;
import java.util.List;

public final class FieldPath extends BasePath<FieldPath> {
    public static final FieldPath KEY_PATH = fromSingleSegment("__name__");

    private FieldPath(List<String> segments) {
        super(segments);
    }

    public static FieldPath fromSingleSegment(String fieldName) {
        return new FieldPath(Arrays.asList(fieldName));
    }

    public static FieldPath fromSegments(List<String> segments) {
        return new FieldPath(segments);
    }

    public boolean isKeyField() {
        return equals(KEY_PATH);
    }

    @Override
    public String canonicalString() {
        return String.join(".", segments);
    }
}

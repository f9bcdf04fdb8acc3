// Stand-in for Cloud Firestore's Query (com.google.firebase:firebase-firestore): runs its core query
// over the in-memory documents of FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.core.FieldFilter;
import com.google.firebase.firestore.core.Filter;
import com.google.firebase.firestore.model.ResourcePath;
import com.google.firestore.v1.Value;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {
    public final com.google.firebase.firestore.core.Query query;
    public final FirebaseFirestore firestore;

    public Query(com.google.firebase.firestore.core.Query query, FirebaseFirestore firestore) {
        this.query = query;
        this.firestore = firestore;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    /** A document id given as the value of a "__name__" filter. */
    public Value parseDocumentIdValue(Object documentIdValue) {
        // Only a non-empty string is accepted here, and it becomes a string value; Firestore also
        // takes a DocumentReference and builds a reference value.
        if (!(documentIdValue instanceof String) || ((String) documentIdValue).isEmpty()) {
            throw new IllegalArgumentException("Invalid query. When querying with FieldPath.documentId() you must"
                    + " provide a valid document ID, but it was " + documentIdValue);
        }
        return Value.newBuilder().setStringValue((String) documentIdValue).build();
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> found = new ArrayList<>();
        synchronized (firestore.documents) {
            // Results come in insertion order here, not ordered by document id as in Firestore.
            for (Map.Entry<String, Map<String, Object>> entry : firestore.documents.entrySet()) {
                ResourcePath docPath = ResourcePath.fromString(entry.getKey());
                if (docPath.popLast().equals(query.getPath()) && matches(docPath, entry.getValue())) {
                    found.add(new DocumentSnapshot(docPath, entry.getValue()));
                }
            }
        }
        long limit = query.getLimit();
        if (limit >= 0 && found.size() > limit) {
            found = query.getLimitType() == com.google.firebase.firestore.core.Query.LimitType.LIMIT_TO_FIRST
                    ? found.subList(0, (int) limit) : found.subList(found.size() - (int) limit, found.size());
        }
        return Tasks.forResult(new QuerySnapshot(found));
    }

    private boolean matches(ResourcePath docPath, Map<String, Object> data) {
        for (Filter filter : query.getFilters()) {
            FieldFilter fieldFilter = (FieldFilter) filter;
            Value fieldValue;
            if (fieldFilter.getField().isKeyField()) {
                fieldValue = Value.newBuilder().setStringValue(docPath.getLastSegment()).build();
            } else {
                // A dotted path is looked up as one flat key here, not walked into nested maps as
                // Firestore does.
                String field = fieldFilter.getField().canonicalString();
                fieldValue = data.containsKey(field)
                        ? firestore.getUserDataReader().parseQueryValue(data.get(field), true) : null;
            }
            if (!fieldFilter.matches(fieldValue)) {
                return false;
            }
        }
        return true;
    }
}

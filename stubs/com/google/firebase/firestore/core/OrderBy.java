// Stand-in for Cloud Firestore's core.OrderBy (com.google.firebase:firebase-firestore): one ordering
// of a query. The app orders no query, so none is ever built here.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.FieldPath;

public final class OrderBy {
    private final FieldPath field;

    private OrderBy(FieldPath field) {
        this.field = field;
    }

    public FieldPath getField() {
        return field;
    }
}

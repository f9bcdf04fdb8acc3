// Stand-in for Cloud Firestore's core.Bound (com.google.firebase:firebase-firestore): a query cursor.
// The app sets no cursors, so queries here carry none.
package com.google.firebase.firestore.core;

public final class Bound {
    private Bound() {
    }
}

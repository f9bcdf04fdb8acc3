// Stand-in for Cloud Firestore's SetOptions (com.google.firebase:firebase-firestore): merge or overwrite.
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE_ALL_FIELDS = new SetOptions(true);

    final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    public static SetOptions merge() {
        return MERGE_ALL_FIELDS;
    }
}

// Stand-in for Cloud Firestore's model.BasePath (com.google.firebase:firebase-firestore): a path as a
// list of segments.
package com.google.firebase.firestore.model;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePath<B extends BasePath<B>> {
    final List<String> segments;

    BasePath(List<String> segments) {
        this.segments = new ArrayList<>(segments);
    }

    public abstract String canonicalString();

    public int length() {
        return segments.size();
    }

    public String getSegment(int index) {
        return segments.get(index);
    }

    public String getLastSegment() {
        return segments.get(segments.size() - 1);
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && segments.equals(((BasePath<?>) o).segments);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + segments.hashCode();
    }

    @Override
    public String toString() {
        return canonicalString();
    }
}

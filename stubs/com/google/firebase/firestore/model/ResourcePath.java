// Stand-in for Cloud Firestore's model.ResourcePath (com.google.firebase:firebase-firestore): a
// slash-separated collection or document path.
package com.google.firebase.firestore.model;

import java.util.ArrayList;
import java.util.List;

public final class ResourcePath extends BasePath<ResourcePath> {
    private ResourcePath(List<String> segments) {
        super(segments);
    }

    public static ResourcePath fromString(String path) {
        List<String> segments = new ArrayList<>();
        // Empty segments are skipped, so "a//b" reads as a/b here, where Firestore throws
        // IllegalArgumentException.
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new ResourcePath(segments);
    }

    public ResourcePath append(String segment) {
        List<String> longer = new ArrayList<>(segments);
        longer.add(segment);
        return new ResourcePath(longer);
    }

    public ResourcePath popLast() {
        return new ResourcePath(segments.subList(0, segments.size() - 1));
    }

    @Override
    public String canonicalString() {
        return String.join("/", segments);
    }
}

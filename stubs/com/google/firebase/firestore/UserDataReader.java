// Stand-in for Cloud Firestore's UserDataReader (com.google.firebase:firebase-firestore): turns a Java
// value given to a query into a Firestore Value.
package com.google.firebase.firestore;

import com.google.firestore.v1.Value;

public final class UserDataReader {
    UserDataReader() {
    }

    /**
     * allowArrays is ignored, lists, maps and dates throw, and null gives a Value with no type set
     * rather than Firestore's null value.
     */
    public Value parseQueryValue(Object input, boolean allowArrays) {
        Value.Builder builder = Value.newBuilder();
        if (input == null) {
            return builder.build();
        } else if (input instanceof String) {
            return builder.setStringValue((String) input).build();
        } else if (input instanceof Boolean) {
            return builder.setBooleanValue((Boolean) input).build();
        } else if (input instanceof Integer || input instanceof Long || input instanceof Short || input instanceof Byte) {
            return builder.setIntegerValue(((Number) input).longValue()).build();
        } else if (input instanceof Number) {
            return builder.setDoubleValue(((Number) input).doubleValue()).build();
        }
        throw new IllegalArgumentException("Unsupported type: " + input.getClass().getName());
    }
}

// Stand-in for Firestore's protobuf message com.google.firestore.v1.Value (firebase-firestore /
// protolite-well-known-types): one field value (null, boolean, integer, double or string).
package com.google.firestore.v1;

/**
 * Unlike the protobuf message, this stub is Comparable and its equals follows that order, so
 * integer 1 equals double 1.0, which protobuf's equals tells apart.
 */
public final class Value implements Comparable<Value> {
    private final Object value;

    private Value(Object value) {
        this.value = value;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Object value;

        private Builder() {
        }

        public Builder setBooleanValue(boolean booleanValue) {
            value = booleanValue;
            return this;
        }

        public Builder setIntegerValue(long integerValue) {
            value = integerValue;
            return this;
        }

        public Builder setDoubleValue(double doubleValue) {
            value = doubleValue;
            return this;
        }

        public Builder setStringValue(String stringValue) {
            value = stringValue;
            return this;
        }

        public Value build() {
            return new Value(value);
        }
    }

    public boolean getBooleanValue() {
        return value instanceof Boolean && (Boolean) value;
    }

    public long getIntegerValue() {
        return value instanceof Long ? (Long) value : 0L;
    }

    public double getDoubleValue() {
        return value instanceof Double ? (Double) value : 0.0;
    }

    public String getStringValue() {
        return value instanceof String ? (String) value : "";
    }

    // Firestore's order of types: null, booleans, numbers, strings.
    private int typeOrder() {
        // A Value built with no setter counts as null here, while protobuf leaves its kind unset,
        // apart from nullValue.
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        return 3;
    }

    @Override
    public int compareTo(Value other) {
        int byType = Integer.compare(typeOrder(), other.typeOrder());
        if (byType != 0 || value == null) return byType;
        if (value instanceof Boolean) return Boolean.compare((Boolean) value, (Boolean) other.value);
        if (value instanceof Number) {
            return Double.compare(((Number) value).doubleValue(), ((Number) other.value).doubleValue());
        }
        return ((String) value).compareTo((String) other.value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Value && compareTo((Value) o) == 0;
    }

    @Override
    public int hashCode() {
        return value instanceof Number ? Double.hashCode(((Number) value).doubleValue())
                : value == null ? 0 : value.hashCode();
    }
}

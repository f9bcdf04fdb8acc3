// Stand-in for Cloud Firestore's core.FieldFilter (com.google.firebase:firebase-firestore): a where
// condition on one field. Matching supports the equality and comparison operators only.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.FieldPath;
import com.google.firestore.v1.Value;

public class FieldFilter extends Filter {
    private final Operator operator;
    private final Value value;
    private final FieldPath field;

    protected FieldFilter(FieldPath field, Operator operator, Value value) {
        this.field = field;
        this.operator = operator;
        this.value = value;
    }

    /**
     * This always builds a plain FieldFilter, where Firestore returns key-field and
     * operator-specific subclasses.
     */
    public static FieldFilter create(FieldPath path, Operator operator, Value value) {
        return new FieldFilter(path, operator, value);
    }

    public Operator getOperator() {
        return operator;
    }

    public FieldPath getField() {
        return field;
    }

    public Value getValue() {
        return value;
    }

    public boolean isInequality() {
        return operator == Operator.LESS_THAN || operator == Operator.LESS_THAN_OR_EQUAL
                || operator == Operator.GREATER_THAN || operator == Operator.GREATER_THAN_OR_EQUAL
                || operator == Operator.NOT_EQUAL || operator == Operator.NOT_IN;
    }

    /** Whether a document whose field holds {@code other} (null when absent) passes this filter. */
    public boolean matches(Value other) {
        if (other == null) {
            return false;
        }
        switch (operator) {
            case EQUAL:
                return other.equals(value);
            case NOT_EQUAL:
                return !other.equals(value);
            case LESS_THAN:
                return other.compareTo(value) < 0;
            case LESS_THAN_OR_EQUAL:
                return other.compareTo(value) <= 0;
            case GREATER_THAN:
                return other.compareTo(value) > 0;
            case GREATER_THAN_OR_EQUAL:
                return other.compareTo(value) >= 0;
            // Array-contains, in and not-in throw here, where Firestore evaluates them.
            default:
                throw new UnsupportedOperationException("Operator " + operator + " is not supported here");
        }
    }
}

/*
 * Immutable two-value holder with null-tolerant equality, hashing and a parenthesized string form.
 */
package util.misc;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Any two Pairs with equal components match, whatever their type arguments; areEqual treats
     * two nulls as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Pair)) {
            return false;
        } else if (!Intrinsics.areEqual(this.first, ((Pair)other).first)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.second, ((Pair)other).second);
        }
    }
    public int hashCode() {
        // Null components count as 0; e.g. hashes 2 and 5 give 2*31+5 = 67.
        int result = ((this.first == null ? 0 : this.first.hashCode()) * 31
                + (this.second == null ? 0 : this.second.hashCode()));
        return result;
    }
    public String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}

package util.misc;

import java.io.Serializable;

import m9.g_2;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Pair)) {
            return false;
        } else if (!g_2.a(this.first, ((Pair)other).first)) {
            return false;
        } else {
            return g_2.a(this.second, ((Pair)other).second);
        }
    }
    public int hashCode() {
        // first * 31 + second, with null counting as 0. For example, hashes 2 and 5 give 67.
        int result = ((this.first == null ? 0 : this.first.hashCode()) * 31
                + (this.second == null ? 0 : this.second.hashCode()));
        return result;
    }
    public String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}

package util.misc;

import java.io.Serializable;

public final class Boxed<T> implements Serializable {
    public final T value;

    public Boxed(T value) {
        this.value = value;
    }

    /** Delegates to the underlying value's toString() method. */
    @Override
    public final String toString() {
        // String.valueOf renders a null value as the text null instead of throwing.
        return String.valueOf(value);
    }
}

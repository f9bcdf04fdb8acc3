package util.misc;

import java.io.Serializable;

import m9.g_2;

public final class Lazy<T> implements Serializable {
    public l9.a_2<? extends T> initializer;
    public volatile Object cachedValue;
    public final Object lock;
    public Lazy(l9.a_2 initializer) {
        super();
        this.initializer = initializer;
        // cachedValue holds c6.e_2.c until computed, which lets getValue tell "not yet computed"
        // from a computed null.
        this.cachedValue = c6.e_2.c;
        this.lock = this;
    }
    public final T getValue() {
        Object value;
        Object current = this.cachedValue;
        if (current != c6.e_2.c) {
            value = current;
        } else {
            // The volatile read skips the lock once a value is set. The re-read under the lock
            // keeps the initializer from running twice.
            synchronized(this.lock) {
                value = this.cachedValue;
                if (value == c6.e_2.c) {
                    l9.a_2<? extends T> init = this.initializer;
                    g_2.c(init);
                    value = init.a();
                    this.cachedValue = value;
                    // The initializer is dropped after its single run.
                    this.initializer = null;
                }

            }
        }
        return (T) value;
    }
    public String toString() {
        // Does not force initialization.
        return this.cachedValue != c6.e_2.c ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
    /**
     * Serialized as a Boxed of the computed value, which forces initialization first.
     */
    private final Object writeReplace() {
        return new Boxed(this.getValue());
    }
}

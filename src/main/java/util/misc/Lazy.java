/*
 * Defers computing a value until getValue is first called, then caches it and drops the
 * initializer. Once set, the value is read through the volatile field without locking. The first
 * callers synchronize and recheck, so concurrent callers share one result. Serialization writes a
 * Boxed holding the computed value instead.
 */
package util.misc;

import java.io.Serializable;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Lazy<T> implements Serializable {
    public Function0<? extends T> initializer;
    public volatile Object cachedValue;
    public final Object lock;
    public Lazy(Function0 initializer) {
        super();
        this.initializer = initializer;
        // cachedValue holds UNINITIALIZED_VALUE until computed, which lets getValue tell "not yet
        // computed" from a computed null.
        this.cachedValue = UNINITIALIZED_VALUE.INSTANCE;
        // The lock is the instance itself, so outside code synchronizing on this object contends
        // with initialization.
        this.lock = this;
    }
    public final T getValue() {
        Object value;
        Object current = this.cachedValue;
        if (current != UNINITIALIZED_VALUE.INSTANCE) {
            value = current;
        } else {
            synchronized(this.lock) {
                value = this.cachedValue;
                // Recheck under the lock, since another thread may have stored the value while
                // this one waited.
                if (value == UNINITIALIZED_VALUE.INSTANCE) {
                    Function0<? extends T> init = this.initializer;
                    Intrinsics.checkNotNull(init);
                    value = init.invoke();
                    this.cachedValue = value;
                    // Cleared only after invoke returns; if it throws, the value stays
                    // uninitialized and a later call retries.
                    this.initializer = null;
                }

            }
        }
        return (T) value;
    }
    public String toString() {
        // Checks the field directly so printing never triggers the computation.
        return this.cachedValue != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
    /**
     * Forces computation first, so the stream carries the value rather than the initializer.
     */
    private final Object writeReplace() {
        return new Boxed(this.getValue());
    }
}

/*
 * Observer with one callback; onSuccess takes a plain Object, not T.
 */
package app.reactive;

public interface SingleObserver<T> {
    void onSuccess(Object t);
}

/*
 * Observer callbacks for subscription, items and errors, with no completion signal.
 */
package app.reactive;

import io.reactivex.disposables.Disposable;

public interface ObserverNoComplete<T> {
    void onSubscribe(Disposable sub);
    void onNext(T item);
    void onError(Throwable error);
}

/*
 * Callbacks for an observable stream: subscription, items, then error or completion.
 */
package app.reactive;

import io.reactivex.disposables.Disposable;

public interface Observer<T> {
    void onSubscribe(Disposable disposable);
    void onNext(T data);
    void onError(Throwable throwable);
    void onComplete();
}

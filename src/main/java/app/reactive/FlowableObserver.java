/*
 * Callbacks for a flowable stream: subscription, items, then error or completion.
 */
package app.reactive;

import io.reactivex.disposables.Disposable;

public interface FlowableObserver<T> {
    void onSubscribe(Disposable sub);
    void onNext(T item);
    void onError(Throwable error);
    void onComplete();
}

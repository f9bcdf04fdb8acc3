/*
 * Callbacks for a source that signals only completion or an error, never items.
 */
package app.reactive;

import io.reactivex.disposables.Disposable;

public interface CompletableObserver {
    void onSubscribe(Disposable			disposable);
    void onComplete();
    void onError(Throwable 			throwable);
}

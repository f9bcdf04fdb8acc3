/*
 * Source that hands a CompletableObserver its completion or error callbacks.
 */
package app.reactive;

public interface CompletableSource {
    void subscribe(CompletableObserver 	completableObserver);
}

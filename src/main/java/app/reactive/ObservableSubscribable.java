/*
 * Source whose subscribe takes an ObserverNoComplete, which has no completion callback.
 */
package app.reactive;

public interface ObservableSubscribable<T> {
    void subscribe(ObserverNoComplete<? super T> observer);
}

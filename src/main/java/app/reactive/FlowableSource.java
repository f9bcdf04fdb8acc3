/*
 * Source that a FlowableObserver subscribes to in order to receive items.
 */
package app.reactive;

public interface FlowableSource<T> {
    void subscribe(FlowableObserver<? super T> subscriber);
}

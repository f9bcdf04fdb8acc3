/*
 * Source whose subscribe takes a full Observer, including its onComplete callback.
 */
package app.reactive;

public interface ObservableSource<T> {
    void subscribe(Observer<? super T> observer);
}

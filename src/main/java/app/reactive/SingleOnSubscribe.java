/*
 * Callback that receives a SingleObserver of T and may throw any checked Exception.
 */
package app.reactive;

public interface SingleOnSubscribe<T> {
    void subscribe(SingleObserver<T> emitter) throws Exception;
}

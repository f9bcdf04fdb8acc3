/*
 * Callback that receives a MaybeEmitter and may throw any checked Exception.
 */
package app.reactive;

public interface MaybeOnSubscribe<T> {
    void subscribe(MaybeEmitter<T> emitter) throws Exception;
}

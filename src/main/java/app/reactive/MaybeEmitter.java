/*
 * Marker type with no methods, passed to MaybeOnSubscribe.subscribe as its emitter.
 */
package app.reactive;

public interface MaybeEmitter<T> {
}

/*
 * Reactive Streams Subscriber subtype that adds no methods beyond the ones it inherits.
 */
package app.reactive;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Redeclares onSubscribe inherited from Subscriber.
 */
public interface ReactivePublisher<T> extends Subscriber<T> {
    @Override
    void onSubscribe(Subscription subscription);
}

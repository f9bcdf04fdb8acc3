package app.reactive;

import streams.Receiver;
import streams.SubscriptionHandle;

/**
 * Redeclares onSubscribe inherited from Receiver.
 */
public interface ReactivePublisher<T> extends Receiver<T> {
    @Override
    void onSubscribe(SubscriptionHandle subscription);
}

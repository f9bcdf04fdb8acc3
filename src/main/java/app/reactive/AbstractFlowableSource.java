/*
 * Base for flowable sources: subscribe rejects a null observer and then delegates to
 * subscribeActual. A NullPointerException passes through unchanged, and fatal errors are rethrown
 * by Exceptions.throwIfFatal. Any other failure is reported to RxJavaPlugins.onError and rethrown
 * as the cause of a new NullPointerException, which the message ties to Reactive Streams.
 */
package app.reactive;

import java.util.Objects;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.Exceptions;

public abstract class AbstractFlowableSource<T> implements FlowableSource<T> {
    @Override
    public final void subscribe(FlowableObserver<? super T> s) {
        Objects.requireNonNull(s, "observer is null");

        try {
            subscribeActual(s);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);

            RxJavaPlugins.onError(throwable);

            NullPointerException e = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e.initCause(throwable);
            throw e;
        }
    }

    public abstract void subscribeActual(FlowableObserver<? super T> s);
}

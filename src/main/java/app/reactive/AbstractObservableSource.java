/*
 * Works like the flowable base but for ObserverNoComplete, with no null check and no RxJavaPlugins
 * report. Non-fatal failures from subscribeActual are rethrown as the cause of a
 * NullPointerException.
 */
package app.reactive;

import io.reactivex.exceptions.Exceptions;

public abstract class AbstractObservableSource<T> implements ObservableSubscribable<T> {

    @Override
    public final void subscribe(ObserverNoComplete<? super T> observer) {
        try {
            subscribeActual(observer);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);

            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }

    public abstract void subscribeActual(ObserverNoComplete<? super T> observer);
}

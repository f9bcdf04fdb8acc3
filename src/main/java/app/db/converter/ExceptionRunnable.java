/*
 * Delivers a failed billing query to its listener: run casts the owning QueryCallable's listener
 * to BillingManager and passes BillingErrorCode.EXCEPTION_RESULT to acknowledgePurchase, so a
 * listener of any other type throws ClassCastException when run.
 */
package app.db.converter;

import app.sync.BillingManager;

import com.google.android.gms.internal.play_billing.zza;

public final class ExceptionRunnable implements Runnable {
    public final QueryCallable owner;
    public final Exception exception;

    public ExceptionRunnable(QueryCallable QueryCallable, Exception exc) {
        this.owner = QueryCallable;
        this.exception = exc;
    }

    @Override
    public final void run() {
        QueryCallable QueryCallable = this.owner;
        Exception exc = this.exception;
        int length = String.valueOf(exc).length();
        new StringBuilder(length + 32);
        int libraryValue = zza.a;
        ((BillingManager) QueryCallable.listener).acknowledgePurchase(BillingErrorCode.EXCEPTION_RESULT);
    }
}

/*
 * Runnable that, when run, reports NO_DATA_RESULT with a null second argument to the
 * BillingCallback passed at construction.
 */
package app.db.converter;

public final class CallbackRunnable implements Runnable {
    public final BillingCallback owner;

    public CallbackRunnable(BillingCallback baseCallback) {
        this.owner = baseCallback;
    }

    @Override
    public final void run() {
        this.owner.onResult(BillingErrorCode.NO_DATA_RESULT, null);
    }
}

/*
 * Delivers a completed billing query: run wraps the stored response code in a new BillingResult
 * and passes it to acknowledgePurchase on the owner's listener, which must be a BillingManager.
 */
package app.db.converter;

import app.sync.BillingManager;

public final class ResultRunnable implements Runnable {
    public final QueryCallable owner;
    public final int code;
    public final String message;

    public ResultRunnable(QueryCallable QueryCallable, int i, String str) {
        this.owner = QueryCallable;
        this.code = i;
        this.message = str;
    }

    @Override
    public final void run() {
        QueryCallable QueryCallable = this.owner;
        int i = this.code;
        BillingManager billingManager = (BillingManager) QueryCallable.listener;
        BillingResult billingResult = new BillingResult();
        billingResult.responseCode = i;
        billingManager.acknowledgePurchase(billingResult);
    }
}

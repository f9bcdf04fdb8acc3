/*
 * Runs one purchase query against the billing service held by the client and reports the outcome
 * through a runnable handed to the client's f method: ExceptionRunnable when the service call
 * throws, ResultRunnable with the response code and debug message otherwise. call returns null on
 * both paths, so callers learn the outcome only through the listener those runnables notify. The
 * client, request and listener are fixed at construction and are read back from this object by the
 * runnables.
 */
package app.db.converter;

import android.os.Bundle;

import com.android.billingclient.api.b_2;
import com.google.android.gms.internal.play_billing.zza;
import com.google.android.gms.internal.play_billing.zzd;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final b_2 client;
    public final BillingRequest params;
    public final BillingListener listener;

    public QueryCallable(b_2 billingClient, BillingRequest queryRequest, BillingListener queryResponseListener) {
        this.client = billingClient;
        this.params = queryRequest;
        this.listener = queryResponseListener;
    }

    @Override
    public final Object call() throws Exception {
        Bundle queryPurchases;
        try {
            b_2 billingClient = this.client;
            zzd service = billingClient.g;
            String packageName = billingClient.f.getPackageName();
            String skuType = this.params.skuType;
            String libraryVersion = this.client.b;
            int libraryValue = zza.a;
            Bundle extraParams = new Bundle();
            extraParams.putString("playBillingLibraryVersion", libraryVersion);
            queryPurchases = service.u9(packageName, skuType, extraParams);
        } catch (Exception e) {
            this.client.f(new ExceptionRunnable(this, e));
            return null;
        }
        // Response parsing sits outside the try, so a failure here propagates out of call instead
        // of reaching the listener.
        int responseCode = zza.b(queryPurchases);
        String debugMessage = zza.c(queryPurchases);
        this.client.f(new ResultRunnable(this, responseCode, debugMessage));
        return null;
    }
}

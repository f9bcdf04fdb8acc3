package app.sync;

import android.content.Context;

/**
 * Keeps the context BillingManager was initialised with; its purchase broadcasts and analytics
 * events are sent through it.
 */
public final class ContextHolder {

    public static ContextHolder instance = new ContextHolder();

    public Context context;
}

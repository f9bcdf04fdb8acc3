// Stand-in for PiracyChecker (com.github.javiersantos:piracychecker), which no registry here serves:
// the licence check, which here ALWAYS refuses: start() calls the callback's doNotAllow
// with NOT_LICENSED (there is no Google Play licensing service to ask).
package com.github.javiersantos.piracychecker;

import android.content.Context;

import com.github.javiersantos.piracychecker.callbacks.OnErrorCallback;
import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

public class PiracyChecker {

    private final Context context;
    private PiracyCheckerCallback callback;
    private OnErrorCallback errorCallback;

    public PiracyChecker(Context context) {
        this.context = context;
    }

    public PiracyChecker callback(PiracyCheckerCallback callback) {
        this.callback = callback;
        return this;
    }

    public PiracyChecker onError(OnErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
        return this;
    }

    public void start() {
        if (callback != null) {
            callback.doNotAllow(PiracyCheckerError.NOT_LICENSED, null);
        }
    }

    public void destroy() {
        callback = null;
        errorCallback = null;
    }
}

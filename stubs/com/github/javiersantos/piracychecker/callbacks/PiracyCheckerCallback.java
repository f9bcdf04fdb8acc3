// Stand-in for PiracyChecker (com.github.javiersantos:piracychecker), which no registry here serves:
// told whether the licence check allows the app.
package com.github.javiersantos.piracychecker.callbacks;

import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import com.github.javiersantos.piracychecker.enums.PirateApp;

public abstract class PiracyCheckerCallback implements OnErrorCallback {

    public abstract void allow();

    public abstract void doNotAllow(PiracyCheckerError error, PirateApp app);

    @Override
    public void onError(PiracyCheckerError error) {
    }
}

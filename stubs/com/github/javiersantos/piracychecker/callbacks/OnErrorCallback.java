// Stand-in for PiracyChecker (com.github.javiersantos:piracychecker), which no registry here serves:
// told when a check cannot run.
package com.github.javiersantos.piracychecker.callbacks;

import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

public interface OnErrorCallback {

    void onError(PiracyCheckerError error);
}

// Stand-in for Firebase Crashlytics' internal CrashlyticsCore (com.google.firebase:firebase-crashlytics):
// holds the data-collection arbiter the app sets directly.
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsCore {
    public final DataCollectionArbiter dataCollectionArbiter;

    public CrashlyticsCore(DataCollectionArbiter dataCollectionArbiter) {
        this.dataCollectionArbiter = dataCollectionArbiter;
    }
}

// Stand-in for Firebase Crashlytics' internal DataCollectionArbiter (com.google.firebase:firebase-crashlytics):
// the app inlines its setCrashlyticsDataCollectionEnabled, so the state it touches is kept here, with the
// choice stored in the "com.google.firebase.crashlytics" shared preferences.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

public class DataCollectionArbiter {
    public final SharedPreferences sharedPreferences;
    public final FirebaseApp firebaseApp;
    public final Object taskLock = new Object();
    /**
     * Never completed in this stub; Crashlytics' own constructor resolves it and sets taskResolved
     * when collection is enabled.
     */
    public TaskCompletionSource<Void> dataCollectionEnabledTask = new TaskCompletionSource<>();
    public boolean taskResolved = false;
    public boolean setInManifest = false;
    public Boolean crashlyticsDataCollectionEnabled;

    public DataCollectionArbiter(FirebaseApp app) {
        this.firebaseApp = app;
        this.sharedPreferences = app.getApplicationContext()
                .getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        this.crashlyticsDataCollectionEnabled = sharedPreferences.contains("firebase_crashlytics_collection_enabled")
                ? Boolean.valueOf(sharedPreferences.getBoolean("firebase_crashlytics_collection_enabled", true))
                : getDataCollectionValueFromManifest(app.getApplicationContext());
    }

    public Boolean getDataCollectionValueFromManifest(Context applicationContext) {
        try {
            ApplicationInfo info = applicationContext.getPackageManager()
                    .getApplicationInfo(applicationContext.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                setInManifest = true;
                return info.metaData.getBoolean("firebase_crashlytics_collection_enabled");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    public synchronized boolean isAutomaticDataCollectionEnabled() {
        return crashlyticsDataCollectionEnabled != null ? crashlyticsDataCollectionEnabled
                : firebaseApp.isDataCollectionDefaultEnabled();
    }
}

package com.pelleria.daylee.common;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.AsyncTask;
import android.os.Looper;

import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import app.sync.BillingManager;
import app.sync.DialogManager;
import app.sync.PreferencesManager;

import com.google.android.gms.auth.api.signin.internal.Storage;
import com.pelleria.daylee.PlayBillingService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.TestLifecycleApplication;

/**
 * The start host's part of a process start. Robolectric runs every test (and the start command) on this subclass of
 * the manifest's Application, found by its name. A phone names the process after the package and installs the
 * content providers that the manifest declares (WorkManager's startup provider among them) as the process starts;
 * Robolectric 4.18 does neither, so both are done here before each test. WorkManager's and androidx.startup's
 * process-wide singletons outlive Robolectric's reset and are cleared first, as a new process would; so is
 * play-services-auth's store of the signed-in Google account, which holds the previous test's preferences.
 */
public class TestApplication extends Application implements TestLifecycleApplication {

    /** The device's Play Store is there before the app starts: its billing service answers the app's first connection. */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        PlayBillingService.install(this);
    }

    @Override
    public void beforeTest(Method method) {
        getApplicationInfo().processName = getPackageName();
        // The app's preference singletons outlive Robolectric's reset too: each test starts on a fresh store. So does
        // the dialog manager's current dialog, which belongs to the previous test's window, and material's snackbar
        // manager's current snackbar (the map's "Location permission needed" stays until dismissed), which would keep
        // the next window's snackbar waiting behind it.
        PreferencesManager.instance = null;
        PreferencesManager.preferences = null;
        DialogManager.instance = null;
        try {
            clear(WorkManagerImpl.class, "sDelegatedInstance");
            clear(WorkManagerImpl.class, "sDefaultInstance");
            clear(AppInitializer.class, "sInstance");
            clear(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager");
            clear(Storage.class, "zab");
            clear(Class.forName("com.google.android.gms.auth.api.signin.internal.zbn"), "zbd");
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
            for (ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class))
                        .create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the app's background work (AsyncTask's serial executor, and what it posts to the main looper) finish
     * before a test takes its in-memory database away: a task left running would reach CManager once the database
     * is gone, and the app's crash handler would end the process.
     */
    public static void finishBackgroundWork() throws Exception {
        for (int round = 0; round < 3; round++) {
            FutureTask<Void> marker = new FutureTask<>(() -> null);
            AsyncTask.SERIAL_EXECUTOR.execute(marker);
            marker.get(10, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Play Billing answers on its own threads, as on a phone: runs the main looper until the app's billing client holds
     * the inventory and the plans' details (at most five seconds).
     */
    public static void awaitBilling() throws InterruptedException {
        BillingManager billing = BillingManager.getInstance();
        for (int i = 0; i < 500 && !(billing.inventoryLoaded && billing.premiumSku != null && billing.lifetimeSku != null); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void clear(Class<?> type, String staticField) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(staticField);
        field.setAccessible(true);
        field.set(null, null);
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}

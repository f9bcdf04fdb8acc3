/*
 * Sends Timber log calls to Crashlytics, except verbose, debug and info, and keeps a plan key on
 * crash reports current. log stores the priority, tag and message as custom keys, attaches the
 * session user's id when there is one, adds the message as a breadcrumb, records a throwable and
 * then asks Crashlytics to send pending reports. The static updatePlanCustomKeyIfNeeded reads
 * Timber's planted trees while holding the Timber.class lock. It writes the plan key only when one
 * of those trees is this class, so it does nothing when only other trees are planted.
 */
package com.pelleria.daylee.utils;

import android.util.Log;

import androidx.annotation.Keep;

import app.sync.BillingManager;
import app.sync.SessionManager;
import app.util.StringResources;

import com.pelleria.daylee.model.User;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Keeps the class from being stripped or renamed by code shrinking.
 */
@Keep
public class ProductionTree extends Timber.Tree {

    /**
     * Sets the plan custom key only if a ProductionTree is among the planted trees. Otherwise it
     * does nothing.
     */
    public static void updatePlanCustomKeyIfNeeded() {
        List<Timber.Tree> copy;

        final int treeCount;
        // Both reads of Timber's state hold the Timber.class lock; with no trees planted the
        // method returns before copying the forest.
        synchronized (Timber.class) {
            treeCount = Timber.treeCount();
        }
        if (treeCount <= 0) {
            return;
        }

        synchronized (Timber.class) {
            // The loop runs over a copy taken under the lock, so trees planted or removed
            // meanwhile cannot change it mid-iteration.
            copy = Collections.unmodifiableList(new ArrayList<>(Timber.forest()));
        }

        for (Timber.Tree tree : copy) {
            if (tree instanceof ProductionTree) {
                final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.setCustomKey("PAR_APP_PLAN", StringResources.formatPlan(BillingManager.getInstance().getPlanName()));
                // Returns after the first match, so the key is written at most once per call even
                // if several ProductionTree instances are planted.
                return;
            }
        }
    }

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        // Every other priority reaches Crashlytics, e.g. Log.WARN (5) or Log.ERROR (6); a
        // Log.DEBUG (3) call returns here with no effect.
        if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
            return;
        }

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

        // Each custom key holds one value, so every logged call overwrites the previous priority,
        // tag and message and a report carries those of the latest call.
        crashlytics.setCustomKey("priority", Integer.toString(priority));
        crashlytics.setCustomKey("tag", tag == null ? "none" : tag);
        crashlytics.setCustomKey("message", message);

        // With no session user the user id is not touched.
        final User user = SessionManager.instance.user;
        if (user != null) {
            crashlytics.setUserId(user.getPreferredId());
        }

        crashlytics.log(message);

        // Without a throwable, a new Exception carrying the message is passed instead, so
        // recordException always receives a non-null throwable.
        if (t == null) {
            Exception ex = new Exception(message);
            crashlytics.recordException(ex);
        } else {
            crashlytics.recordException(t);
        }

        // Asks Crashlytics to upload its queued reports right after this one is recorded.
        crashlytics.sendUnsentReports();

    }
}

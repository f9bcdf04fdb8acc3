// Stand-in for Play Core's split install (com.google.android.play:core), which no registry here serves.
// The app is one APK holding every language, so each request installs at once: startInstall succeeds
// with a session id, then that session is reported INSTALLED to the registered listeners.
package com.google.android.play.core.splitinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public final class SplitInstallManagerFactory {
    private static final int STATUS_INSTALLED = 5;

    private SplitInstallManagerFactory() {
    }

    public static SplitInstallManager create(Context context) {
        return new SplitInstallManager() {
            private final List<SplitInstallStateUpdatedListener> listeners = new ArrayList<>();
            private int lastSessionId;

            @Override
            public void registerListener(SplitInstallStateUpdatedListener listener) {
                listeners.add(listener);
            }

            @Override
            public void unregisterListener(SplitInstallStateUpdatedListener listener) {
                listeners.remove(listener);
            }

            @Override
            public Task<Integer> startInstall(SplitInstallRequest request) {
                final SplitInstallSessionState state = new SplitInstallSessionState(++lastSessionId, STATUS_INSTALLED);
                final Handler main = new Handler(Looper.getMainLooper());
                // Posted twice so the success listeners added to the returned task run first.
                main.post(() -> main.post(() -> {
                    for (SplitInstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
                        listener.onStateUpdate(state);
                    }
                }));
                return Tasks.forResult(state.sessionId());
            }
        };
    }
}

/*
 * Resolves a color resource to a color, sets it and the given lockscreen visibility on the
 * channel, and returns the system service named by name for the caller to cast.
 */
package app.sync;

import android.app.NotificationChannel;
import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Configure notification channel for API 26+.
 */
public final class NotificationChannels {
    public static Object configureChannel(Context context, int id, NotificationChannel channel, int v, String name) {
        final int color = ContextCompat.getColor(context, id);
        channel.setLightColor(color);
        channel.setLockscreenVisibility(v);

        return context.getSystemService(name);
    }
}

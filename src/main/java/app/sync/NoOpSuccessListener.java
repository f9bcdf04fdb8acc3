/*
 * Success listener that ignores the result; the shared INSTANCE can be attached to any task whose
 * success needs no handling.
 */
package app.sync;

import com.google.android.gms.tasks.OnSuccessListener;

public final class NoOpSuccessListener implements OnSuccessListener {
    public static final NoOpSuccessListener INSTANCE = new NoOpSuccessListener();
    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
    }
}

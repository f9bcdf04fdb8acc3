/*
 * Shared completion listener that ignores the finished task, for callers that must pass a listener
 * but need no result.
 */
package app.sync;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class NoOpCompleteListener implements OnCompleteListener {

    public static final NoOpCompleteListener INSTANCE
            = new NoOpCompleteListener();

    @Override
    public final void onComplete(Task task) {}
}

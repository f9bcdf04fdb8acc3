/*
 * Completion listener that ignores the finished task and tells the score callback it is done,
 * doing nothing when no callback is set.
 */
package app.sync;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class OptionalTaskCallback implements OnCompleteListener {

    public final ScoreManager.ScoreCallback callback = null;

    @Override
    public final void onComplete(Task task) {
        ScoreManager.ScoreCallback scoreCallback = this.callback;
        if (scoreCallback != null) {
            scoreCallback.onFinished();
        }
    }
}

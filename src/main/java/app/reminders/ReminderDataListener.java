package app.reminders;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.pelleria.daylee.worker.ReminderWorker;

/**
 * Shows the clip reminder once the user's document is read, unless the user turned the clip
 * reminder off. A missing setting counts as on; a failed read shows nothing.
 */
public final class ReminderDataListener implements OnCompleteListener<DocumentSnapshot> {
    public final ReminderWorker worker;

    public ReminderDataListener(ReminderWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void onComplete(Task<DocumentSnapshot> task) {
        if (!task.isSuccessful() || task.getResult() == null) {
            return;
        }
        Boolean clipReminder = (Boolean) task.getResult().get("clip_reminder");
        if (clipReminder == null || clipReminder) {
            worker.showReminder();
        }
    }
}

/*
 * Serves as the resolver for a ReminderWorker's future. It stores the completer on the worker and
 * resolves it at once from the session's sign-in state. For a signed-in user it also posts a
 * reminder schedule check one second later and starts a Firestore read of the user's document,
 * which ReminderDataListener handles. The Result it returns is the same one it set on the
 * completer. No map-touch method is declared here.
 */
package app.listeners;

import android.content.Context;
import android.os.Handler;

import androidx.work.ListenableWorker;

import com.pelleria.daylee.model.User;
import com.pelleria.daylee.view.CustomMapFragment;
import com.pelleria.daylee.worker.ReminderWorker;
import com.google.firebase.firestore.FirebaseFirestore;

import app.reminders.ReminderDataListener;
import app.sync.ReminderScheduleChecker;
import app.sync.ReminderScheduleRunnable;
import app.sync.SessionManager;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ReminderWorkStarter implements CustomMapFragment.MapTouchListener, CallbackToFutureAdapter.Resolver {
    public final Object worker;

    public ReminderWorkStarter(Object obj) {
        this.worker = obj;
    }

    @Override // CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ReminderWorker reminderWorker = (ReminderWorker) this.worker;
        reminderWorker.completer = completer;
        User user = SessionManager.instance.user;
        ListenableWorker.Result result;
        // For a signed-in user, the completer gets success, a schedule check is posted and reminder
        // data is requested. Otherwise it gets failure.
        if (user != null && user.isSignedIn()) {
            // The completer is set before the schedule check and the Firestore read begin, so the
            // work reports success even if those later steps fail.
            reminderWorker.completer.set(ListenableWorker.Result.success());
            ReminderScheduleChecker checker = ReminderScheduleChecker.getInstance();
            Context applicationContext = reminderWorker.getApplicationContext();
            // new Handler() takes the Looper of the thread running this method and throws if that
            // thread has none.
            new Handler().postDelayed(new ReminderScheduleRunnable(checker, applicationContext, 1), 1000L);
            FirebaseFirestore.getInstance().collection("users").document(SessionManager.instance.user.getFirebaseUser().getUid()).get().addOnCompleteListener(new ReminderDataListener(reminderWorker));

            result = ListenableWorker.Result.success();
        } else {
            reminderWorker.completer.set(ListenableWorker.Result.failure());
            result = ListenableWorker.Result.failure();
        }
        return result;
    }
}

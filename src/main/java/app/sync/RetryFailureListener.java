/*
 * On any failure of the task it is attached to, tells the LocationManager's callback that getting
 * a location failed; the exception itself is not passed on.
 */
package app.sync;

import com.google.android.gms.tasks.OnFailureListener;

public final class RetryFailureListener implements OnFailureListener {

    public final LocationManager owner;

    public RetryFailureListener(final LocationManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception e) {
        owner.callback.onLocationFailed();
    }
}

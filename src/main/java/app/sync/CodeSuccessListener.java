/*
 * Wraps another success listener. On success it casts the result to String, so a non-String result
 * throws ClassCastException, and then passes the fixed value 300 rather than the result.
 */
package app.sync;

import com.google.android.gms.tasks.OnSuccessListener;

public final class CodeSuccessListener implements OnSuccessListener {
    public final OnSuccessListener listener;

    public CodeSuccessListener(OnSuccessListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object data) {
        String code = (String) data;
        listener.onSuccess(300);
    }
}

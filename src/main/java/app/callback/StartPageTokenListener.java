package app.callback;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * It keeps no state, so one shared INSTANCE serves every request.
 */
public final class StartPageTokenListener implements OnSuccessListener {

    public static final StartPageTokenListener INSTANCE = new StartPageTokenListener();

    @Override
    public void onSuccess(Object o) {
        // the returned start page token is not used
    }
}

/*
 * Sets the movie-ending switch on the settings screen from a loaded Firestore document, showing it
 * checked unless the "movie_ending" field is stored as false.
 */
package app.listeners;

import com.pelleria.daylee.activity.SettingsActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

public final class MovieEndingListener implements OnSuccessListener {
    public final SettingsActivity activity;

    public MovieEndingListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        SettingsActivity settingsActivity = activity;
        // The task result is cast straight to DocumentSnapshot, so any other result type throws
        // ClassCastException.
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) obj;
        int i = SettingsActivity.DEFAULT_VALUE;
        Boolean bool = (Boolean) documentSnapshot.get("movie_ending");
        settingsActivity.binding.movieEndingSwitch.setChecked(bool == null || bool);
    }
}

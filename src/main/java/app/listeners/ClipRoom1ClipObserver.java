/*
 * Rebinds the first clip room's parameters, taken from the current position, whenever a non-null
 * clip is emitted; null emissions are ignored.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.model.Clip;

public final class ClipRoom1ClipObserver implements Observer {

    public final ClipRoom1Activity activity;

    public ClipRoom1ClipObserver(final ClipRoom1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(final Object o) {
        final Clip clip = (Clip)o;

        if (clip != null) {
            clip.toString();
            activity.bindParameters(clip.getParametersByPosition(activity.position));
        }
    }
}

/*
 * Applies the stored rotation of the clip parameters at a given position to the clip file
 * fragment's player. The passed parameters only choose the branch: file type 500 goes through
 * applyOrientation, and every other type through applyRotation. In both branches the rotation
 * value is read again from ClipViewModel2.currentClip at position, so the passed parameters and
 * that position should describe the same clip entry. The fragment and its player must exist when
 * this runs.
 */
package app.listeners;

import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.model.FFmpegClipParameters;

import app.clip.dao.ClipViewModel2;
import app.clips.ClipFileFragment;

import java.util.Objects;

public final class ClipRotationRunnable implements Runnable {
    public final ClipRoom1Activity activity;
    public final FFmpegClipParameters parameters;
    public final int position;

    public ClipRotationRunnable(ClipRoom1Activity activity, FFmpegClipParameters parameters, int position) {
        this.activity = activity;
        this.parameters = parameters;
        this.position = position;
    }

    @Override
    public final void run() {
        ClipRoom1Activity activity = this.activity;
        FFmpegClipParameters parameters = this.parameters;
        int position = this.position;
        Objects.requireNonNull(activity);
        if (parameters.getFileType() == 500) {
            ClipFileFragment.VideoPlayer player = activity.getClipFileFragment().player;
            Objects.requireNonNull(activity.clipHolder);

            player.applyOrientation(ClipViewModel2.currentClip.getParametersByPosition(position).getRotation());
        } else {
            ClipFileFragment.VideoPlayer player = activity.getClipFileFragment().player;
            Objects.requireNonNull(activity.clipHolder);
            player.applyRotation(ClipViewModel2.currentClip.getParametersByPosition(position).getRotation());
        }
    }
}

/*
 * Implements three callbacks against one untyped target, each casting it to a different type. The
 * FFmpeg log callback appends output text to a ClipProcessTask. The clip-ready callback opens the
 * first clip room from a ClipPlayActivity. The help-list item listener scrolls a layout binding to
 * a numbered section. Only the method that matches the target's runtime type can run; the others
 * throw ClassCastException.
 */
package app.listeners;

import androidx.core.widget.NestedScrollView;

import app.databinding.LayoutBindingBase;
import app.help.HelpSequence;
import app.sync.ClipManager;
import app.sync.FFmpegClipProcessor;
import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;
import com.pelleria.daylee.activity.ClipPlayActivity;
import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.model.Clip;

import java.util.Objects;

public final class ClipLogCallback implements ClipManager.ClipReadyCallback, HelpSequence.DialogItemListener, LogCallback {
    public final Object target;

    public ClipLogCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void apply(LogMessage logMessage) {
        FFmpegClipProcessor.ClipProcessTask clipProcessTask = (FFmpegClipProcessor.ClipProcessTask) this.target;
        int initialState = FFmpegClipProcessor.ClipProcessTask.INITIAL_STATE;
        Objects.requireNonNull(clipProcessTask);
        logMessage.getText();
        // Each message is appended with no separator, so logOutput grows with every FFmpeg
        // callback for the life of the task, in the order the callbacks arrive.
        clipProcessTask.logOutput = clipProcessTask.logOutput + logMessage.getText();
    }

    @Override
    public final void onClipReady(Clip clip) {
        ClipPlayActivity clipPlayActivity = (ClipPlayActivity) this.target;
        int noResult = ClipPlayActivity.NO_RESULT;
        Objects.requireNonNull(clipPlayActivity);
        // A null clip is ignored; a non-null one opens the first clip room for that clip with
        // request code 602.
        if (clip != null) {
            clipPlayActivity.startActivityForResult(ClipRoom1Activity.createIntent(clipPlayActivity, clip), 602);
        }
    }

    @Override
    public final void onStep(int i) {
        // Scrolls the about page to the section picked from the list
        NestedScrollView nestedScrollView;
        int y;
        LayoutBindingBase layoutBindingBase = (LayoutBindingBase) this.target;
        // Index 0 scrolls to the top and indexes 1 to 5 map to the five section views in order;
        // any other index returns without scrolling. getY() is a float offset within the parent
        // and is truncated, so a section at 840.7 scrolls to 840.
        if (i == 0) {
            nestedScrollView = layoutBindingBase.scrollView;
            y = 0;
        } else if (i == 1) {
            nestedScrollView = layoutBindingBase.scrollView;
            y = (int) layoutBindingBase.firstSection.getY();
        } else if (i == 2) {
            nestedScrollView = layoutBindingBase.scrollView;
            y = (int) layoutBindingBase.secondSection.getY();
        } else if (i == 3) {
            nestedScrollView = layoutBindingBase.scrollView;
            y = (int) layoutBindingBase.thirdSection.getY();
        } else if (i == 4) {
            nestedScrollView = layoutBindingBase.scrollView;
            y = (int) layoutBindingBase.fourthSection.getY();
        } else if (i != 5) {
            return;
        } else {
            nestedScrollView = layoutBindingBase.scrollView;
            y = (int) layoutBindingBase.fifthSection.getY();
        }
        nestedScrollView.smoothScrollTo(0, y);
    }
}

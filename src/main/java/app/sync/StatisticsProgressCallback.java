/*
 * Serves as an FFmpeg statistics callback or a dialog button listener, casting one target to what
 * each method needs: a clip process task that gets progress updates, or a binding whose scroll
 * view goes back to the top on dialog 5's button.
 */
package app.sync;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;

import app.databinding.LayoutBindingBase;
import app.help.HelpSequence;

public final class StatisticsProgressCallback implements StatisticsCallback, HelpSequence.DialogButtonListener {
    public final Object target;

    public StatisticsProgressCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onButtonClicked(int dialogId) {
        LayoutBindingBase binding = (LayoutBindingBase) this.target;
        if (dialogId == 5) {
            binding.scrollView.scrollTo(0, 0);
        }
    }

    @Override
    public final void apply(Statistics statistics) {
        FFmpegClipProcessor.ClipProcessTask.updateProgress((FFmpegClipProcessor.ClipProcessTask) this.target, statistics);
    }
}

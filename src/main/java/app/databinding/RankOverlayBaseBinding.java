/*
 * Holds final references to a rank overlay's views: a container frame, rank and check icons, rank
 * name and score texts, and an overlay view, each set once with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RankOverlayBaseBinding extends ViewDataBinding {

    public final ImageView checkIcon;

    public final TextView rankName;

    public final ImageView rankIcon;

    public final FrameLayout overlayLayout;

    public final TextView scoreText;

    public final View overlayView;

    /**
     * Parameter order differs from field order: callers pass rankIcon before checkIcon.
     */
    public RankOverlayBaseBinding(Object _bindingComponent, View _root, FrameLayout overlayLayout, ImageView rankIcon, ImageView checkIcon, TextView rankName, TextView scoreText, View overlayView) {
        super(_bindingComponent, _root, 0);
        this.overlayLayout = overlayLayout;
        this.rankIcon = rankIcon;
        this.checkIcon = checkIcon;
        this.rankName = rankName;
        this.scoreText = scoreText;
        this.overlayView = overlayView;
    }

}

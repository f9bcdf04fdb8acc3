/*
 * Holds the animated start, end and offset of a trim path and passes a change in any of them on to
 * its registered listeners. It draws nothing and ignores setContents. Shapes such as
 * ShapePathContent find it among their preceding contents, read its type and register through
 * addListener.
 */
package app.animation.content;

import java.util.ArrayList;
import java.util.List;

import app.animation.keyframe.FloatKeyframeAnimation;
import app.animation.keyframe.KeyframeAnimation;
import app.animation.model.content.ShapeTrimPath;
import app.animation.model.layer.BaseLayer;

public final class TrimPathContent
        implements Content, KeyframeAnimation.AnimationListener {

    public final ArrayList<KeyframeAnimation.AnimationListener> listeners = new ArrayList<>();
    public final boolean hidden;
    /**
     * Shapes read this to decide whether to merge the trim; ShapePathContent only takes type 1.
     */
    public final int type;
    public final FloatKeyframeAnimation startAnimation;
    public final FloatKeyframeAnimation endAnimation;
    public final FloatKeyframeAnimation offsetAnimation;

    public TrimPathContent(BaseLayer layer, ShapeTrimPath trimPath) {
        hidden = trimPath.hidden;
        type = trimPath.type;
        startAnimation = (FloatKeyframeAnimation) trimPath.start.createAnimation();
        endAnimation = (FloatKeyframeAnimation) trimPath.end.createAnimation();
        offsetAnimation = (FloatKeyframeAnimation) trimPath.offset.createAnimation();
        layer.addAnimation(startAnimation);
        layer.addAnimation(endAnimation);
        layer.addAnimation(offsetAnimation);
        startAnimation.addUpdateListener(this);
        endAnimation.addUpdateListener(this);
        offsetAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Listeners are notified in the order they were added. A listener added twice is notified
        // twice, because the list keeps duplicates.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override
    public final void setContents(List<Content> contentsBefore,
                                  List<Content> contentsAfter) {
        // Do nothing.
    }

    public final void addListener(KeyframeAnimation.AnimationListener listener) {
        listeners.add(listener);
    }
}

/*
 * Produces the path of one animated shape, trimmed by the type 1 trim paths listed before it, and
 * caches it until something changes. The shape animation and each collected trim path notify this
 * object. Its onValueChanged clears pathValid, so the next getPath rebuilds the path, and asks the
 * drawable to redraw.
 */
package app.animation.content;

import android.graphics.Path;

import java.util.List;

import app.animation.AnimatedDrawable;
import app.animation.keyframe.KeyframeAnimation;
import app.animation.keyframe.ShapeKeyframeAnimation;
import app.animation.model.content.ShapePath;
import app.animation.model.layer.BaseLayer;

public final class ShapePathContent implements PathContent, KeyframeAnimation.AnimationListener {
    public final AnimatedDrawable lottieDrawable;
    public final ShapeKeyframeAnimation pathAnimation;
    public final boolean hidden;
    public final Path path = new Path();
    public CompoundTrimPathContent trimPath = new CompoundTrimPathContent(0);
    public boolean pathValid;

    public ShapePathContent(AnimatedDrawable lottieDrawable, BaseLayer layer,
                            ShapePath shape) {
        hidden = shape.hidden;
        this.lottieDrawable = lottieDrawable;
        pathAnimation = (ShapeKeyframeAnimation) shape.shape.createAnimation();
        layer.addAnimation(pathAnimation);
        pathAnimation.addUpdateListener(this);
    }

    @Override
    public final void setContents(List<Content> contentsBefore,
                                  List<Content> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            // Only trim paths that come before this shape and have type 1 are merged. Registering
            // as their listener makes trim changes invalidate the cached path too.
            if (content instanceof TrimPathContent
                    && ((TrimPathContent) content).type == 1) {
                TrimPathContent trimPath = ((TrimPathContent) content);
                this.trimPath.addTrimPath(trimPath);
                trimPath.addListener(this);
            }
        }
    }

    @Override
    public final void onValueChanged() {
        pathValid = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public final Path getPath() {
        if (pathValid) {
            return path;
        }

        path.reset();

        // A hidden shape caches an empty path.
        if (hidden) {
            pathValid = true;
            return path;
        }

        Path fullPath = pathAnimation.getValue();
        path.set(fullPath);
        // The path is a copy of the animation's path, so setting even-odd fill and applying the
        // trims in place leaves the animation's own path unchanged.
        path.setFillType(Path.FillType.EVEN_ODD);
        trimPath.apply(path);

        pathValid = true;
        return path;
    }
}

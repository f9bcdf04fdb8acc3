/*
 * Draws a group of shape contents several times, each copy placed by its own transform, and merges
 * the copies' paths into one path. The constructor registers the copies and offset animations and
 * the repeater transform with the layer and listens to all of them, so any change invalidates the
 * drawable. absorbContent must run once before draw, getPath, getBounds or setContents, because it
 * builds the ContentGroup those calls delegate to. That group is made from every content that
 * comes before this one in the iterated list. The matrix and path fields are scratch objects
 * reused on every call.
 */
package app.animation.content;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import app.animation.AnimatedDrawable;
import app.animation.AnimationProperty;
import app.animation.keyframe.FloatKeyframeAnimation;
import app.animation.keyframe.KeyframeAnimation;
import app.animation.keyframe.TransformKeyframeAnimation;
import app.animation.model.KeyPath;
import app.animation.model.content.Repeater;
import app.animation.model.layer.BaseLayer;
import app.animation.utils.MiscUtils;
import app.animation.value.ValueCallback;

public final class RepeaterContent
        implements DrawingContent, PathContent, GreedyContent, KeyframeAnimation.AnimationListener, KeyPathElementContent {
    public final AnimatedDrawable lottieDrawable;
    public final BaseLayer layer;
    public final FloatKeyframeAnimation copies;
    public final FloatKeyframeAnimation offset;
    public final TransformKeyframeAnimation transform;
    public final boolean hidden;
    public final String name;
    /**
     * Scratch matrix shared by draw and getPath; each copy overwrites it with set before use, so
     * no state carries from one copy to the next.
     */
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public ContentGroup content;

    public RepeaterContent(AnimatedDrawable lottieDrawable, BaseLayer layer, Repeater repeater) {
        this.lottieDrawable = lottieDrawable;
        this.layer = layer;
        name = repeater.name;
        hidden = repeater.hidden;
        KeyframeAnimation<Float, Float> copiesAnimation = repeater.copies.createAnimation();
        copies = (FloatKeyframeAnimation) copiesAnimation;
        layer.addAnimation(copiesAnimation);
        copiesAnimation.addUpdateListener(this);
        KeyframeAnimation<Float, Float> offsetAnimation = repeater.offset.createAnimation();
        offset = (FloatKeyframeAnimation) offsetAnimation;
        layer.addAnimation(offsetAnimation);
        offsetAnimation.addUpdateListener(this);
        transform = new TransformKeyframeAnimation(repeater.transform);
        transform.addAnimationsToLayer(layer);
        transform.addListener(this);
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float currentCopies = copies.getValue();
        float currentOffset = offset.getValue();
        float startOpacity = transform.startOpacity.getValue() / 100f;
        float endOpacity = transform.endOpacity.getValue() / 100f;
        // The fractional part of copies is dropped for the loop count but kept in the opacity
        // ratio, so copies 2.7 draws copies 1 and 0 only, with ratios 1/2.7 and 0. Counting
        // downward draws copy 0 last, on top. Opacity runs from start at i 0 toward end. For
        // example, with 4 copies, start 100 and end 0, copy 3 gets 1 - 0.75 = 0.25, which is 63
        // from a parent alpha of 255.
        for (int i = (int) currentCopies - 1; i >= 0; i--) {
            matrix.set(parentMatrix);
            matrix.preConcat(transform.getMatrixForRepeater(i + currentOffset));
            content.draw(canvas, matrix, (int) (parentAlpha
                    * (startOpacity + (endOpacity - startOpacity) * (i / currentCopies))));
        }
    }

    @Override
    public final void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(
            List<Content> contentsBefore, List<Content> contentsAfter) {
        content.setContents(contentsBefore, contentsAfter);
    }

    @Override
    public final <T> void addValueCallback(
            T property, ValueCallback callback) {
        // The transform gets the first chance to take the callback. Only properties it does not
        // handle fall through to copies and offset, and any other property is ignored.
        if (transform.applyValueCallback(property, callback)) {
            return;
        }
        if (property == AnimationProperty.REPEATER_COPIES) {
            copies.setValueCallback(callback);
        } else if (property == AnimationProperty.REPEATER_OFFSET) {
            offset.setValueCallback(callback);
        }
    }

    @Override
    public final Path getPath() {
        Path contentPath = content.getPath();
        path.reset();
        float currentCopies = copies.getValue();
        float currentOffset = offset.getValue();
        for (int i = (int) currentCopies - 1; i >= 0; i--) {
            // Unlike draw, the parent matrix is not applied here. Each copy of the content path is
            // added under its repeater transform alone, and the same path object is reset and
            // refilled on every call.
            matrix.set(transform.getMatrixForRepeater(i + currentOffset));
            path.addPath(contentPath, matrix);
        }
        return path;
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix,
                                boolean applyParents) {
        content.getBounds(outBounds, parentMatrix, applyParents);
    }

    @Override
    public final void absorbContent(ListIterator<Content> iterator) {
        // Only the first call absorbs; later calls leave the list untouched.
        if (content != null) {
            return;
        }
        // Move the iterator back to this content, then take everything before it.
        while (iterator.hasPrevious() && iterator.previous() != this) {
        }
        List<Content> contentsAfter = new ArrayList<>();
        // Everything before this content is removed from the caller's list and collected in
        // reverse order. The reverse below restores the original order, so the group keeps the
        // contents as they were listed.
        while (iterator.hasPrevious()) {
            contentsAfter.add(iterator.previous());
            iterator.remove();
        }
        Collections.reverse(contentsAfter);

        content = new ContentGroup(
                lottieDrawable, layer, "Repeater", hidden, contentsAfter, null);
    }

    @Override
    public final void resolveKeyPath(
            KeyPath keyPath, int depth, List<KeyPath> accumulator,
            KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final String getName() {
        return name;
    }
}

/*
 * Strokes content with an animated solid color, on top of the stroke setup its base class
 * receives: cap, join, miter limit, opacity, width and dash pattern. The color animation is
 * registered with the layer and notifies this object. A color filter animation is registered the
 * same way when a callback is installed. Each draw reads the current color and filter into the
 * shared paint, then leaves the actual stroking to the base draw.
 */
package app.animation.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import app.animation.AnimatedDrawable;
import app.animation.AnimationProperty;
import app.animation.keyframe.ColorKeyframeAnimation;
import app.animation.keyframe.ValueCallbackKeyframeAnimation;
import app.animation.model.content.LineJoinTypes;
import app.animation.model.content.ShapeStroke;
import app.animation.model.layer.BaseLayer;
import app.animation.value.ValueCallback;
import app.enums.EnumOrdinals;

public final class StrokeContent extends BaseStrokeContent {

    public final ColorKeyframeAnimation colorAnimation;
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public ValueCallbackKeyframeAnimation colorFilterAnimation;

    public StrokeContent(AnimatedDrawable lottieDrawable, BaseLayer layer, ShapeStroke stroke) {
        // Cap ordinal 0 maps to BUTT, 1 to ROUND, and any other value to SQUARE.
        super(lottieDrawable, layer, EnumOrdinals.ordinal(stroke.capType) == 0 ? Paint.Cap.BUTT
                        : EnumOrdinals.ordinal(stroke.capType) == 1 ? Paint.Cap.ROUND : Paint.Cap.SQUARE,
                LineJoinTypes.toPaintJoin(stroke.joinType), stroke.miterLimit, stroke.opacity,
                stroke.width, stroke.lineDashPattern, stroke.dashOffset);
        this.layer = layer;
        name = stroke.name;
        hidden = stroke.hidden;

        colorAnimation = (ColorKeyframeAnimation) stroke.color.createAnimation();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
    }

    @Override
    public final <T> void addValueCallback(
            T property, ValueCallback callback) {
        // The base class sees every property first; this method then adds handling for stroke
        // color and color filter.
        super.addValueCallback(property, callback);
        if (property == AnimationProperty.STROKE_COLOR) {
            colorAnimation.setValueCallback(callback);
        } else if (property == AnimationProperty.COLOR_FILTER) {
            // The previous filter animation is detached from the layer before it is replaced, so
            // at most one stays registered. A null callback only removes it.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }

            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation =
                        new ValueCallbackKeyframeAnimation<>(callback, null);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix,
                           int parentAlpha) {
        if (hidden) {
            return;
        }

        // The color comes from the current keyframe and its progress, read fresh on each draw.
        paint.setColor((colorAnimation.getIntValue(colorAnimation.getCurrentKeyframe(),
                colorAnimation.getKeyframeProgress())));
        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }

        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public final String getName() {
        return name;
    }
}

/*
 * Builder.build creates the object: it makes the icon drawable, puts it on the view and shows the
 * first state without animation. The field state holds the state last asked for. The drawable
 * keeps the state it actually draws. During animateTo the two differ until the view has shrunk to
 * zero.
 */
package app.playback;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

/**
 * Play/pause icon of the player screens. The state names the icon shown: PLAY while playback is
 * stopped, PAUSE while it runs. setState swaps the icon at once; animateTo shrinks the view, swaps
 * the icon and grows it back over the builder's duration.
 */
public final class PlaybackEvents {

    /**
     * One shared instance, used whenever a builder leaves no interpolator.
     */
    public static final AccelerateDecelerateInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    public enum PlaybackState {
        PLAY,
        PAUSE
    }

    public final ImageView view;
    public final Interpolator interpolator;
    public final int duration;
    public final IconDrawable icon;
    /**
     * Set at once by animateTo, before the icon changes, so a repeated call for the same target is
     * ignored.
     */
    public PlaybackState state;

    PlaybackEvents(ImageView view, Builder builder) {
        this.view = view;
        // Builder.interpolator is public and may have been set to null, so null falls back to the
        // default.
        this.interpolator = builder.interpolator != null ? builder.interpolator : DEFAULT_INTERPOLATOR;
        this.duration = builder.duration;
        this.icon = new IconDrawable(builder.color);
        view.setImageDrawable(icon);
        // setState, not animateTo, so the first icon appears at full size without a shrink and
        // grow.
        setState(builder.state != null ? builder.state : PlaybackState.PLAY);
    }

    public final void setState(PlaybackState state) {
        this.state = state;
        // Cancelling and resetting the scale stops an unfinished animateTo from leaving the view
        // shrunk or half grown.
        view.animate().cancel();
        view.setScaleX(1f);
        view.setScaleY(1f);
        icon.setState(state);
    }

    public final void animateTo(final PlaybackState state) {
        if (state == this.state) {
            return;
        }
        this.state = state;
        // Each leg takes half the duration: 300 ms gives 150 ms to shrink and 150 ms to grow, 301
        // ms also gives 150 each, and a negative duration gives 0.
        final int half = Math.max(duration / 2, 0);
        view.animate().cancel();
        // The icon swaps in the end action, while the view is scaled to zero, so the change is
        // never seen at full size.
        view.animate().scaleX(0f).scaleY(0f).setDuration(half).setInterpolator(interpolator).withEndAction(new Runnable() {
            @Override
            public void run() {
                icon.setState(state);
                view.animate().scaleX(1f).scaleY(1f).setDuration(half).setInterpolator(interpolator);
            }
        });
    }

    /**
     * Options for one icon: its color (-1 is white), the animation interpolator and duration in
     * milliseconds, and the first state shown.
     */
    public static final class Builder {
        public int color = -1;
        public Interpolator interpolator = DEFAULT_INTERPOLATOR;
        /**
         * Defaults to 0, so unless it is set, animateTo swaps the icon with no visible animation.
         */
        public int duration;
        public PlaybackState state = PlaybackState.PLAY;

        public final PlaybackEvents build(ImageView view) {
            return new PlaybackEvents(view, this);
        }
    }

    /**
     * Draws a play triangle or two pause bars filling the bounds.
     */
    static final class IconDrawable extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Path path = new Path();
        /**
         * The state actually drawn, which may lag PlaybackEvents.state during an animation.
         */
        PlaybackState state = PlaybackState.PLAY;

        IconDrawable(int color) {
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        }

        void setState(PlaybackState state) {
            this.state = state;
            // Asks the view to redraw, so draw runs again with the new shape.
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float w = b.width();
            float h = b.height();
            path.reset();
            if (state == PlaybackState.PLAY) {
                // Coordinates are fractions of the bounds. For 100x100 bounds the triangle is
                // (25,20), (80,50), (25,80), pointing right.
                path.moveTo(b.left + w * 0.25f, b.top + h * 0.2f);
                path.lineTo(b.left + w * 0.8f, b.top + h * 0.5f);
                path.lineTo(b.left + w * 0.25f, b.top + h * 0.8f);
                path.close();
            } else {
                // For 100x100 bounds the bars span x 25–42 and 58–75, both y 20–80, with a gap
                // between them.
                path.addRect(b.left + w * 0.25f, b.top + h * 0.2f, b.left + w * 0.42f, b.top + h * 0.8f, Path.Direction.CW);
                path.addRect(b.left + w * 0.58f, b.top + h * 0.2f, b.left + w * 0.75f, b.top + h * 0.8f, Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Only part of the bounds is painted and the alpha can change, so the drawable can't
            // report itself opaque.
            return PixelFormat.TRANSLUCENT;
        }
    }
}

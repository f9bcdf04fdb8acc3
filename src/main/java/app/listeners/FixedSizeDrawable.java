/*
 * Wraps another drawable so it reports a chosen intrinsic width and a fixed intrinsic height of
 * 50, while drawing is handed to the wrapped one. Bounds are forwarded so both use the same
 * rectangle, and color filter and alpha calls are ignored.
 */
package app.listeners;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public final class FixedSizeDrawable extends Drawable {
    public final Drawable inner;
    public final int width;

    public FixedSizeDrawable(Drawable inner, int width) {
        super();
        this.inner = inner;
        this.width = width;
    }

    @Override public final void draw(Canvas canvas) { inner.draw(canvas); }

    @Override public final int getIntrinsicWidth() { return width; }

    @Override public final int getIntrinsicHeight() { return 50; }

    @Override public final int getOpacity() { return 0; }

    @Override public final void setColorFilter(ColorFilter cf) {}

    @Override public final void setAlpha(int alpha) {}

    @Override public final void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        inner.setBounds(left, top, right, bottom);
    }
}

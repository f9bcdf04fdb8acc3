package com.pelleria.daylee.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.clans.fab.FloatingActionButton;

/**
 * The cut button of Clip Room 2. Its icon is animated while the clip is cut, so the icon is
 * readable from outside.
 */
public class CutFloatingActionButton extends FloatingActionButton {

    public CutFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Drawable getIconDrawable() {
        return super.getIconDrawable();
    }
}

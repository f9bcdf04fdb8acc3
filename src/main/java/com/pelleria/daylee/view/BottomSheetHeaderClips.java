/*
 * Header of the clip-range sheet. A tap on the header toggles a mode and the close area applies
 * the selection. setData publishes the callback through the static ClipListLayout.controller
 * before installing the two shared listener instances.
 */
package com.pelleria.daylee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.clips.ClipListFragment;
import app.preview.ClipListLayout;
import app.preview.ClipsApplyClickListener;
import app.preview.ModeToggleClickListener;

import com.pelleria.daylee.R;

public class BottomSheetHeaderClips extends ClipListLayout {

    public static final int DEFAULT_VALUE = 0;

    public LinearLayout closeLayout;

    public BottomSheetHeaderClips(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        closeLayout = findViewById(R.id.ll_bts_header_close);
    }

    public void setData(ClipListFragment.ClipsCallback callback) {
        // Aborts when the inherited activity is null or destroyed, or the callback is null.
        if (activity == null || activity.isDestroyed() || callback == null) {
            return;
        }

        // Overwrites the static controller shared with BottomSheetContentClips; whichever sheet
        // bound last wins.
        ClipListLayout.controller = callback;

        // The same listener instances are installed on every call and by every header.
        setOnClickListener(ModeToggleClickListener.INSTANCE);
        closeLayout.setOnClickListener(ClipsApplyClickListener.INSTANCE);
    }
}

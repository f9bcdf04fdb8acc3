/*
 * Bottom sheet over the main map with a title, a date, a rounded thumbnail and a play button. The
 * constructor prepares a single Glide RequestOptions and a MapImageLoadListener bound to this
 * sheet, and onFinishInflate resolves the child views. The public fields are left for outside code
 * to fill and read.
 */
package com.pelleria.daylee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.clips.MainMapFragment;
import app.preview.MapImageLoadListener;
import app.util.ViewUtils;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.MainActivity;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

public class BottomSheetMap extends LinearLayout {

    /**
     * Null until assigned from outside; this class never calls it.
     */
    public MainMapFragment.MapSheetCallbacks changeListener;

    public TextView titleView, dateView;
    public ImageView thumbnailView, playButton;
    public LinearLayout closeLayout;

    /**
     * Created once in the constructor and bound to this sheet.
     */
    public MapImageLoadListener helper;

    public RequestOptions options;

    public MainActivity activity;

    public BottomSheetMap(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The sheet must be inflated inside a MainActivity or this cast throws ClassCastException.
        this.activity = (MainActivity) context;
        // Built once per sheet and reused. The value given to RoundedCorners is 5 dp converted to
        // pixels, for example 15 px on a density-3 screen.
        this.options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners((int) ViewUtils.dpToPx(context, 5)))
                .error(R.drawable.ic_error_outline_black);
        helper = new MapImageLoadListener(this);
    }

    @Override
    public final void onFinishInflate() {
        // The view fields stay null until this runs, so code using them must wait for inflation.
        super.onFinishInflate();
        titleView = findViewById(R.id.tv_bts_title);
        closeLayout = findViewById(R.id.ll_bts_header_close);
        dateView = findViewById(R.id.tv_date);
        thumbnailView = findViewById(R.id.iv_thumbnail);
        playButton = findViewById(R.id.iv_play);
    }
}

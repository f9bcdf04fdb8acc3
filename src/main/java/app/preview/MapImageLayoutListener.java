/*
 * On layout, sizes the map sheet's thumbnail to the screen's proportions and loads the clip's
 * thumbnail into it with Glide. Load results go to the sheet's helper listener.
 */
package app.preview;

import android.view.ViewTreeObserver;

import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.view.BottomSheetMap;

import app.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import android.graphics.drawable.Drawable;

public final class MapImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BottomSheetMap sheet;
    public final Clip clip;

    public MapImageLayoutListener(final BottomSheetMap sheet, final Clip clip) {
        this.sheet = sheet;
        this.clip = clip;
    }

    @Override
    public void onGlobalLayout() {
        final int requestedWidth = sheet.thumbnailView.getWidth();
        float aspectRatio = ViewUtils.getScreenHeight(sheet.getContext());
        float displayRatio = requestedWidth / (float)
                ViewUtils.getScreenWidth(sheet.getContext());
        // The height scales the screen height by the view's share of the screen width: a 540 px
        // view on a 1080 x 1920 screen gives 0.5 x 1920 = 960, with a minimum height of 928.
        final int requestedHeight = (int) (aspectRatio * displayRatio);
        sheet.thumbnailView.setMinimumHeight(requestedHeight - 32);
        final RequestBuilder<Drawable> request = Glide.with(sheet.activity)
                .load(clip.getThumbUrl());
        request.transition(DrawableTransitionOptions.withCrossFade());
        final RequestBuilder<Drawable> sizedRequest = request
                .apply(sheet.options)
                .centerCrop()
                .dontAnimate()
                .override(requestedWidth, requestedHeight);
        sizedRequest.addListener(sheet.helper);
        sizedRequest.into(sheet.thumbnailView);
    }
}

/*
 * A grid of device images from a MediaStore cursor, with date headers taken from
 * DateHeaderCursorAdapter. Each image cell starts a GetBitmapFromSystemTask for its thumbnail and
 * records its content uri; a recycled cell cancels that task and clears Glide from its image view.
 * Taps, long presses and touches on a cell go to three listener classes that share this adapter's
 * selectedView, previewDialog and long-press handler. Most methods first check isFragmentGone and
 * do nothing, or return null, once the hosting fragment has lost its context or activity, is
 * hidden, or its activity is destroyed.
 */
package app.adapter;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelleria.daylee.R;
import com.pelleria.daylee.task.GetBitmapFromSystemTask;

import java.util.Date;
import java.util.List;

import app.clips.MediaFragment;
import app.sync.LocaleManager;
import app.ui.helpers.UiHelpers;
import app.util.DateTimeUtils;
import app.util.ViewUtils;

public final class ImageChooserAdapter extends DateHeaderCursorAdapter<RecyclerView.ViewHolder> {

    public RequestOptions glideOptions;
    /**
     * Set by the touch and click listeners to the cell last touched; longPressRunnable long-clicks
     * this view and ImageTouchListener clicks it on release.
     */
    public View selectedView;
    public DialogFragment previewDialog;
    public final Handler longPressHandler = new Handler();
    /**
     * Posted by ImageTouchListener on ACTION_DOWN and removed on release or cancel, so it only
     * runs when a finger stays down for the system long-press timeout.
     */
    public Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            longPressHandler.removeCallbacks(this);
            if (selectedView == null) {
                return;
            }
            selectedView.performLongClick();
        }
    };
    public MediaFragment fragment;

    public ImageChooserAdapter(MediaFragment fragment, Context context, Cursor cursor, List<HeaderEntry> headerEntries) {
        super(context, cursor, headerEntries);
        this.fragment = fragment;
        // Center crop runs before the 5 dp rounded corners, so the corners are cut on the cropped
        // square.
        glideOptions = new RequestOptions().transform(
                new CenterCrop(),
                new RoundedCorners((int) ViewUtils.dpToPx(context, 5))
        )
                .placeholder(R.drawable.choose_file_item_placeholder_background)
                .error(UiHelpers.getErrorBackgroundRes(context))
                .dontAnimate()
                .priority(Priority.IMMEDIATE);
    }

    @Override
    public void bindCursorItem(@NonNull RecyclerView.ViewHolder holder,
                               @NonNull Cursor cursor) {
        int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
        ImageViewHolder imageHolder = (ImageViewHolder) holder;
        // The thumbnail task only starts while the fragment is alive, but the uri is stored in
        // every case, so taps and previews still know which image the cell shows.
        if (!isFragmentGone()) {
            ItemThumbnailCallback thumbnailCallback = new ItemThumbnailCallback(imageHolder);
            imageHolder.task = new GetBitmapFromSystemTask(thumbnailCallback,
                    fragment.getContext().getContentResolver(),
                    id);
            imageHolder.task.execute(GetBitmapFromSystemTask.MediaType.IMAGE);
        }
        // The MediaStore _ID read above is appended to the external images content uri.
        imageHolder.uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public RecyclerView.ViewHolder createCursorViewHolder(@NonNull ViewGroup parent) {
        if (isFragmentGone()) {
            return null;
        }
        View view = LayoutInflater.from(fragment.getContext())
                .inflate(R.layout.layout_choose_image_item, parent, false);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Each image cell is one third of the list's measured width in height; a 1080 px wide list
        // gives 360 px cells.
        params.height = parent.getMeasuredWidth() / 3;
        view.setLayoutParams(params);
        return new ImageViewHolder(view);
    }

    /**
     * True when the fragment is missing, has no context, is hidden, or has no live activity; the
     * many callers use it to skip work that needs the fragment.
     */
    public boolean isFragmentGone() {
        return fragment == null || fragment.getContext() == null || fragment.isHidden()
                || fragment.getActivity() == null || fragment.getActivity().isDestroyed();
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(@NonNull ViewGroup parent) {
        if (isFragmentGone()) {
            return null;
        }
        return new HeaderViewHolder(LayoutInflater.from(fragment.getContext())
                .inflate(R.layout.layout_choose_header_item, parent, false));
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder holder, Date date) {
        if (isFragmentGone() || fragment == null) {
            return;
        }
        // The header text is the date formatted relative to today in the app's chosen locale.
        final String headerName = DateTimeUtils.formatRelativeDay(fragment.getContext(),
                LocaleManager.instance.getLocale(), date);
        ((HeaderViewHolder)holder).headerText.setText(headerName);
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {

        // enclosing adapter, used by the listener classes
        final ImageChooserAdapter outer = ImageChooserAdapter.this;
        // the same adapter and thumbnail view under the names the thumbnail callback reads
        public final ImageChooserAdapter adapter = ImageChooserAdapter.this;
        public ImageView imageView;
        public GetBitmapFromSystemTask task;
        public ImageView thumbnail;
        public Uri uri;

        public ImageViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            // imageView and thumbnail point to the same ImageView.
            imageView = thumbnail;
            // Each holder gets its own listener objects; the touch listener sees events first and
            // turns them into clicks or long presses itself.
            itemView.setOnClickListener(new ImageClickListener(this, itemView));
            itemView.setOnLongClickListener(new ImageLongClickListener(this));
            itemView.setOnTouchListener(new ImageTouchListener(this, itemView));
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (isFragmentGone()) {
            return;
        }
        if (holder instanceof ImageViewHolder) {
            final ImageViewHolder imageHolder = (ImageViewHolder) holder;
            if (imageHolder.task != null) {
                imageHolder.task.cancelThumbnail();
            }
            if (imageHolder.thumbnail != null) {
                try {
                    Glide.with(fragment.getContext()).clear(imageHolder.thumbnail);
                } catch (Exception ignored) {
                    // failures while clearing the image request are ignored
                }
            }
        }
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView headerText;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.tv_header);
        }
    }

}

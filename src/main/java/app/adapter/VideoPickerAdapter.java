/*
 * Binds a cursor of device videos, grouped under date headers, to RecyclerView items that show a
 * thumbnail and a duration. Each bind starts a GetBitmapFromSystemTask whose result
 * VideoThumbnailCallback loads into the item, and recycling cancels that task and clears Glide.
 * Touch handling is split across VideoTouchListener, VideoLongClickListener and
 * ButtonClickListener, which share this adapter's handler, pressedView, longPressRunnable and
 * previewFragment. A press posts the runnable, the runnable fires a long click that opens a
 * preview, and lifting dismisses it or fires a normal click.
 */
package app.adapter;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clips.MediaFragment;
import app.listeners.ButtonClickListener;
import app.sync.LocaleManager;
import app.ui.helpers.UiHelpers;
import app.util.DateTimeUtils;
import app.util.ViewUtils;

import com.pelleria.daylee.R;
import com.pelleria.daylee.task.GetBitmapFromSystemTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import androidx.fragment.app.DialogFragment;

public final class VideoPickerAdapter extends DateHeaderCursorAdapter<RecyclerView.ViewHolder> {
    public final MediaFragment host;
    /**
     * Field initializers run after super(...) returns, so the inherited context is already set;
     * 5dp becomes the corner radius in pixels, and IMMEDIATE priority puts thumbnails ahead of
     * other Glide work.
     */
    public final RequestOptions thumbnailOptions = (RequestOptions) new RequestOptions()
            .transform(new CenterCrop(),
                    new RoundedCorners((int) ViewUtils.dpToPx(context, 5)))
            .placeholder(R.drawable.choose_file_item_placeholder_background)
            .error(UiHelpers.getErrorDrawable(context))
            .dontAnimate()
            .priority(Priority.IMMEDIATE);
    /**
     * Bound to the looper of the thread that builds the adapter, so the long-press runnable runs
     * there.
     */
    public final Handler handler = new Handler();
    /**
     * Set by VideoLongClickListener while a preview shows and cleared by VideoTouchListener on
     * release; when non-null, the next release dismisses instead of clicking.
     */
    public DialogFragment previewFragment;
    /**
     * One field shared by all items, so only the most recently touched view is tracked.
     */
    public View pressedView;
    public final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            // Drops any other pending post of this runnable so one press fires at most one long
            // click.
            handler.removeCallbacks(this);
            if (pressedView == null)
                return;
            pressedView.performLongClick();
        }
    };

    public VideoPickerAdapter(MediaFragment host, Context context, Cursor c, List<DateHeaderCursorAdapter.HeaderEntry> dates) {
        super(context, c, dates);
        this.host = host;
    }

    @Override
    public HeaderViewHolder createHeaderViewHolder(ViewGroup parent) {
        if (isHostUnavailable())
            return null;
        View headerView = LayoutInflater.from(host.getContext()).inflate(R.layout.layout_choose_header_item, parent, false);
        return new HeaderViewHolder(headerView);
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder holder, java.util.Date date) {
        if (isHostUnavailable())
            return;
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        String text = DateTimeUtils.formatRelativeDay(host.getContext(), LocaleManager.instance.getLocale(), date);
        headerViewHolder.label.setText(text);
    }

    @Override
    public RecyclerView.ViewHolder createCursorViewHolder(ViewGroup parent) {
        if (isHostUnavailable())
            return null;
        View itemView = LayoutInflater.from(host.getContext()).inflate(R.layout.layout_choose_video_item, parent, false);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // Rows are a third of the parent's measured width tall, e.g. a 1080px wide list gives
        // 360px rows.
        layoutParams.height = parent.getMeasuredWidth() / 3;
        itemView.setLayoutParams(layoutParams);
        return new VideoViewHolder(itemView);
    }

    @Override
    public void bindCursorItem(RecyclerView.ViewHolder holder, Cursor cursor) {
        bindView(holder, cursor);
    }

    public void bindView(RecyclerView.ViewHolder holder, Cursor cursor) {
        // Requires _ID and DURATION in the cursor's projection; the id drives both the thumbnail
        // lookup and the content URI.
        int id = cursor.getInt(cursor.getColumnIndex(android.provider.MediaStore.Video.Media._ID));
        long duration = cursor.getLong(cursor.getColumnIndex(android.provider.MediaStore.Video.Media.DURATION));
        VideoViewHolder vHolder = (VideoViewHolder) holder;
        vHolder.durationText.setText(getFormattedTime(duration));
        if (!isHostUnavailable()) {
            VideoThumbnailCallback callback = new VideoThumbnailCallback(vHolder);
            // Kept on the holder so onViewRecycled can cancel it when the row is reused.
            vHolder.thumbnailTask = new GetBitmapFromSystemTask(callback,
                    vHolder.adapter.host.getContext().getContentResolver(),
                    id);
            vHolder.thumbnailTask.execute(GetBitmapFromSystemTask.MediaType.VIDEO);
        }
        // Set even when the host is unavailable, e.g. id 42 gives EXTERNAL_CONTENT_URI with /42
        // appended; the long-press preview reads it from the holder.
        vHolder.videoUri = ContentUris.withAppendedId(
                android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (isHostUnavailable())
            return;
        // Header holders carry no task or thumbnail, so only video holders are cleaned up.
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder vh = (VideoViewHolder) holder;
            if (vh.thumbnailTask != null) {
                // Cancelling stops a late bitmap from landing on a holder already rebound to
                // another video.
                vh.thumbnailTask.cancelThumbnail();
            }
            if (vh.thumbnail != null) {
                try {
                    // An exception from clearing is swallowed, so recycling goes on.
                    Glide.with(host.getContext()).clear(vh.thumbnail);
                } catch (Exception e) {

                }
            }
        }
    }

    public boolean isHostUnavailable() {
        // Checks run left to right and stop at the first true, so a null host or activity
        // short-circuits before any later call uses it.
        return host == null || host.getContext() == null
                || host.isDetached() || host.getActivity() == null
                || host.getActivity().isDestroyed();
    }

    // Minutes above 99 are cut to their first two digits
    private String getFormattedTime(long millis) {
        // Negative durations show no text.
        if (millis < 0) {
            return "";
        } else {
            // E.g. 125000 ms gives 2 minutes and 5 seconds, shown as 02:05; 6000000 ms gives 100
            // minutes, cut to 10 and shown as 10:00.
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
            if (minutes > 99) {
                minutes = Long.parseLong(Long.toString(minutes).substring(0, 2));
            }
            // Locale.ENGLISH keeps ASCII digits whatever the device locale.
            return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds);
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        // Lets the holder's listeners and callbacks reach the adapter
        public final VideoPickerAdapter adapter = VideoPickerAdapter.this;
        public TextView durationText;
        public ImageView thumbnail;
        public Uri videoUri;
        public GetBitmapFromSystemTask thumbnailTask;

        public VideoViewHolder(View view) {
            super(view);

            thumbnail = view.findViewById(R.id.iv_thumbnail);
            durationText = view.findViewById(R.id.tv_duration);
            view.setOnClickListener(new ButtonClickListener(this, 2));
            view.setOnLongClickListener(new VideoLongClickListener(this));
            // The touch listener consumes every event, so the click and long-click listeners run
            // only when it or the runnable calls performClick or performLongClick.
            view.setOnTouchListener(new VideoTouchListener(this, view));
        }
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public HeaderViewHolder(View view) {
            super(view);
            label = view.findViewById(R.id.tv_header);
        }
    }

}

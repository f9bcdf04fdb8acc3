/*
 * RecyclerView adapter for the main clip list. The list mixes headers, clips, loading rows and ad
 * rows, and the view type is taken from each ListItem's getViewType. onCreateViewHolder picks a
 * layout and holder per type, and binding goes through BaseListAdapter.bindItem into each holder's
 * bind. Clip and header holders attach per-row listeners, which reach back through getListAdapter
 * for the items list and the listener field. An ad request is built only for users without premium
 * or a pending purchase, and every thumbnail load reuses one set of crop-and-round options.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelleria.daylee.R;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.ListAd;
import com.pelleria.daylee.model.ListHeader;
import com.pelleria.daylee.model.ListItem;
import com.pelleria.daylee.service.ClipCuttingService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.callbacks.ClipMenuListener;
import androidx.core.content.ContextCompat;
import app.db.converter.MapUtils;
import app.listeners.ClickDispatcher;
import app.listeners.ConfirmationClickListener;
import app.sync.BillingManager;
import app.sync.LocaleManager;
import app.sync.PreferencesManager;
import app.ui.helpers.UiHelpers;
import app.util.DateTimeUtils;
import app.util.ViewUtils;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Adapter class for [RecyclerView] which shows video clips list.
 */
public final class ClipListAdapter extends BaseListAdapter<ListItem> {

    public static final int spacing = 0;

    /**
     * Placeholder value that the ad listener reads; it carries no meaning.
     */
    public static final int logLevel = 0;
    /**
     * Compared against ListItem.getViewType(). Any other value gets a loading row in
     * onCreateViewHolder.
     */
    static final int
            TYPE_HEADER = 0,
            TYPE_CLIP = 1,
            TYPE_LOADING = 2,
            TYPE_AD = 3;
    /**
     * The click listeners cast this field to ClipItemMenuHandler, so it must be set to that type
     * before users tap rows.
     */
    public ClipMenuListener listener;
    /**
     * Stays null for premium or pending users, and AdViewHolder then skips loading ads.
     */
    public AdRequest adRequest;
    /**
     * Center-crops each thumbnail and then rounds its corners by 5 dp converted to pixels. These
     * options are shared by every clip row.
     */
    public RequestOptions imageRequests;

    /**
     * Computed when the first clip row is created and reused for every later one.
     */
    public Integer thumbHeight = null;

    public ClipListAdapter(Context context, ArrayList<ListItem> items) {
        super(context, items, R.layout.layout_main_clip_item);

        if (!BillingManager.getInstance().hasPremiumOrPending()) {
            AdRequest.Builder builder = new AdRequest.Builder();
            this.adRequest = builder.build();
        }

        imageRequests = new RequestOptions()
                .transform(new CenterCrop(),
                        new RoundedCorners((int) ViewUtils.dpToPx(context, 5)));

    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @NonNull
    @Override
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DataViewHolder vh;

        if (viewType == TYPE_HEADER) {
            View v = inflateItemView(parent, R.layout.layout_main_clip_item_header, RecyclerView.LayoutParams.MATCH_PARENT);
            vh = new HeaderViewHolder(v);
        } else if (viewType == TYPE_CLIP) {
            // Half of the list width with a 16:9 ratio.
            if (thumbHeight == null) {
                // Worked example: a parent measured at 1080 px gives 1080 / 2 × 0.5625 = 303.75,
                // which intValue truncates to 303. A parent that has not been measured yet reports
                // 0 and gives 0.
                thumbHeight = ((Float) (parent.getMeasuredWidth() / 2.0f * 0.5625f)).intValue();
            }

            // The cached thumbnail height is passed as the row height when the clip layout is
            // inflated.
            View v = inflateItemView(parent, layoutResId, thumbHeight);
            vh = new ClipViewHolder(v);
        } else if (viewType == TYPE_LOADING) {
            vh = createLoadingViewHolder(parent);
        } else if (viewType == TYPE_AD) {
            View v = inflateItemView(parent, R.layout.layout_main_clip_item_ad, RecyclerView.LayoutParams.MATCH_PARENT);
            vh = new AdViewHolder(v);
        } else {
            vh = createLoadingViewHolder(parent);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, int position) {
        // Delegates to BaseListAdapter.bindItem, which reaches the bind method of the matching
        // holder.
        super.bindItem((DataViewHolder) holder, position);
    }

    /**
     * Clear list of Data items.
     */
    @Override
    public void clearItems() {
        super.clearItems();
    }

    /**
     * Add list of Data items.
     *
     * @param items list of Data
     */
    @Override
    public void addItems(List items) {
        super.addItems(items);
    }

    /**
     * Matches by clip ID rather than by object, so a reloaded copy of a clip is still found.
     * Non-clip rows are skipped. The loop runs to the end, so the last matching row wins, and the
     * result is -1 for a null clip or when no row matches.
     */
    public int indexOfClip(Clip clip) {
        if (clip == null) {
            return -1;
        }

        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            ListItem item = items.get(i);
            if (item instanceof Clip) {
                if (((Clip) item).getId().equals(clip.getId())) {
                    index = i;
                }
            }
        }
        return index;
    }

    /**
     * RecyclerView item holder for list header.
     */
    public final class HeaderViewHolder extends BaseListAdapter<ListItem>.DataViewHolder<ListHeader> {

        public TextView tvHeaderTitle;
        public ImageView ivMenu;

        public HeaderViewHolder(View view) {
            super(view);
            tvHeaderTitle = view.findViewById(R.id.tv_header_title);
            ivMenu = view.findViewById(R.id.iv_overflow_menu);
        }

        @Override
        public void bind(final ListHeader header) {
            super.bind(header);

            // The whole header row takes the tap, while ivMenu is only used as the popup anchor by
            // HeaderClickListener.
            itemView.setOnClickListener(new HeaderClickListener(this, header));

            tvHeaderTitle.setText(header.getTitleLong());
        }

        /**
         * Adapter that owns this holder.
         */
        public ClipListAdapter getListAdapter() {
            return ClipListAdapter.this;
        }
    }

    /**
     * RecyclerView item holder for [Clip] data object.
     */
    public final class ClipViewHolder extends BaseListAdapter<ListItem>.DataViewHolder<Clip> {

        public View viewRoot;
        public TextView tvDayOfWeek;
        public TextView tvDate;
        public ImageView ivThumbnail;
        public FrameLayout flThumbnail;
        public ImageView ivToday;
        public ImageView ivError;
        public ImageView ivCloudConflict;
        public ShimmerLayout shimmerLayout;
        public View viewSelectedOverlay;
        public ImageView ivFavorite;
        public ImageView ivMood;
        public ImageView ivActivity;
        public ImageView ivNote;
        public ImageView ivLocation;
        public ProgressBar pbProcessing;
        /**
         * The adapter, row view and selection overlay under the names the listeners read.
         */
        public final ClipListAdapter adapter = ClipListAdapter.this;
        public View rootView;
        public View selectedOverlay;

        public ClipViewHolder(View view) {
            super(view);

            viewRoot = view;
            tvDayOfWeek = view.findViewById(R.id.tv_day_of_week);
            tvDate = view.findViewById(R.id.tv_date);
            ivThumbnail = view.findViewById(R.id.iv_thumbnail);
            flThumbnail = view.findViewById(R.id.fl_thumbnail);
            ivToday = view.findViewById(R.id.iv_today);
            ivError = view.findViewById(R.id.iv_error);
            ivCloudConflict = view.findViewById(R.id.iv_cloud_conflict);
            shimmerLayout = view.findViewById(R.id.shimmer_layout);
            viewSelectedOverlay = view.findViewById(R.id.v_selected_overlay);
            ivFavorite = view.findViewById(R.id.iv_favorite);
            ivMood = view.findViewById(R.id.iv_mood);
            ivActivity = view.findViewById(R.id.iv_activity);
            ivNote = view.findViewById(R.id.iv_note);
            ivLocation = view.findViewById(R.id.iv_location);
            pbProcessing = view.findViewById(R.id.pb_processing);
            rootView = viewRoot;
            selectedOverlay = viewSelectedOverlay;
        }

        @Override
        public void bind(final Clip clip) {
            super.bind(clip);

            // Listeners are rebuilt on every bind because recycled holders are reused for
            // different clips.
            itemView.setOnClickListener(new ClipClickListener(this, clip));
            itemView.setOnLongClickListener(new ClipLongClickListener(this, clip));

            // Every flag is hidden first so that a recycled holder never keeps icons from the row
            // it showed before. The checks below then only need to turn flags on.
            ivError.setVisibility(View.GONE);
            ivCloudConflict.setVisibility(View.GONE);
            ivFavorite.setVisibility(View.GONE);
            ivMood.setVisibility(View.GONE);
            ivActivity.setVisibility(View.GONE);
            ivNote.setVisibility(View.GONE);
            ivLocation.setVisibility(View.GONE);
            pbProcessing.setVisibility(View.GONE);

            if (clip != null) {
                tvDayOfWeek.setText(DateTimeUtils.formatWeekday(LocaleManager.instance.getLocale(), clip.getDate()));
                tvDate.setText(DateTimeUtils.formatFullDate(LocaleManager.instance.getLocale(), clip.getDate()));

                if (DateUtils.isToday(clip.getDate().getTime())) {
                    ivToday.setVisibility(View.VISIBLE);

                    Drawable todayIcon;
                    // A clip with a video gets the white icon. Without one, the icon follows the
                    // resolved theme name, and any unmatched name keeps the purple default.
                    if (clip.getClipUrl() != null) {
                        todayIcon = ContextCompat.getDrawable(context, R.drawable.ic_today_white);
                    } else {
                        String themeName = UiHelpers.resolveThemeName(context, PreferencesManager.getInstance(context).getColorTheme());
                        todayIcon = ContextCompat.getDrawable(context, R.drawable.ic_today_purple);

                        switch (themeName) {
                            case "dark":
                                todayIcon = ContextCompat.getDrawable(context, R.drawable.ic_today_purple_light);
                                break;
                            case "purple":
                                todayIcon = ContextCompat.getDrawable(context, R.drawable.ic_today_white);
                                break;
                            case "white":
                                todayIcon = ContextCompat.getDrawable(context, R.drawable.ic_today_purple);
                                break;
                        }
                    }
                    ivToday.setImageDrawable(todayIcon);

                    flThumbnail.setBackground(UiHelpers.getThemeDrawable(context, R.attr.main_clip_video_item_background_today));
                } else {
                    ivToday.setVisibility(View.GONE);
                    flThumbnail.setBackground(UiHelpers.getThemeDrawable(context, R.attr.main_clip_video_item_background));
                }

                if (clip.isSelected()) {
                    showSelected();
                } else {
                    viewSelectedOverlay.setVisibility(View.GONE);
                }

                if (clip.getThumbUrl() != null) {
                    int color = ContextCompat.getColor(context, R.color.colorAppWhite);
                    tvDayOfWeek.setTextColor(color);
                    tvDate.setTextColor(color);

                    // Text turns white here because it sits over the loaded image, while the else
                    // branch uses the theme's text color.
                    RequestBuilder<Drawable> request = Glide.with(viewRoot).load(clip.getThumbUrl());

                    request.listener(new ClipImageLoadListener(this, clip));
                    request.transition(DrawableTransitionOptions.withCrossFade());

                    // A signature built from the current time gives each bind a new cache key, so
                    // Glide reloads the thumbnail instead of reusing a cached copy.
                    RequestBuilder<Drawable> styledRequest = request.apply(imageRequests)
                            .signature(new ObjectKey(System.currentTimeMillis()));

                    // Falls back to the purple error background when the theme name matches none
                    // of the cases.
                    int errorDrawable = R.drawable.background_clip_video_error_purple;
                    switch (UiHelpers.resolveThemeName(context, PreferencesManager.getInstance(context).getColorTheme())) {
                        case "purple":
                            errorDrawable = R.drawable.background_clip_video_error_purple;
                            break;
                        case "dark":
                            errorDrawable = R.drawable.background_clip_video_error_dark;
                            break;
                        case "white":
                            errorDrawable = R.drawable.background_clip_video_error_white;
                            break;
                    }

                    // The error drawable shows in the image view on failure, and
                    // ClipImageLoadListener also turns on the row's error icon.
                    styledRequest.error(ContextCompat.getDrawable(context, errorDrawable)).into(ivThumbnail);

                } else {

                    // Clearing cancels any load still pending for this recycled view, so an older
                    // clip's image cannot land in this row.
                    Glide.with(viewRoot).clear(ivThumbnail);
                    ivThumbnail.setImageDrawable(null);
                    int color = UiHelpers.getStyledAttrColor(context, R.attr.text_color);
                    tvDayOfWeek.setTextColor(color);
                    tvDate.setTextColor(color);
                }

                // Cloud sync conflict flag.
                if (clip.isConflicted()) {
                    ivCloudConflict.setVisibility(View.VISIBLE);
                    // The listener is removed in the else branch so that a recycled row without a
                    // conflict does not react to taps on the icon.
                    ivCloudConflict.setOnClickListener(new ConfirmationClickListener(this, clip, 1));
                } else {
                    ivCloudConflict.setVisibility(View.GONE);
                    ivCloudConflict.setOnClickListener(null);
                }

                // Favorite flag.
                int visibility = clip.getFavorite() && !clip.isInProgress() ? View.VISIBLE : View.GONE;
                ivFavorite.setVisibility(visibility);

                // Mood flag.
                if (clip.getMood() > 0 && !clip.isInProgress()) {
                    ivMood.setVisibility(View.VISIBLE);
                    ivMood.setImageResource(UiHelpers.getMoodFullIcon(clip.getMood()));
                } else {
                    ivMood.setVisibility(View.GONE);
                }

                // Activity flag.
                if (clip.getActivity() > 0 && !clip.isInProgress()) {
                    ivActivity.setVisibility(View.VISIBLE);
                    ivActivity.setImageResource(UiHelpers.getActivityFullIcon(clip.getActivity()));
                } else {
                    ivActivity.setVisibility(View.GONE);
                }

                // Note flag.
                if (clip.getNote() != null && !clip.getNote().isEmpty() && !clip.isInProgress()) {
                    ivNote.setVisibility(View.VISIBLE);
                } else {
                    ivNote.setVisibility(View.GONE);
                }

                // Location flag.
                if (MapUtils.hasValidLocation(clip) && !clip.isInProgress()) {
                    ivLocation.setVisibility(View.VISIBLE);
                } else {
                    ivLocation.setVisibility(View.GONE);
                }

                // Broken clip flag.
                if (clip.hasData() && !clip.isValid()) {
                    showError(clip);
                }

                // Progress flag.
                boolean isClipProcessing = ClipCuttingService.instance != null
                        && ClipCuttingService.isCutting()
                        && ClipCuttingService.instance.clip != null
                        && ClipCuttingService.instance.clip.getId().equals(clip.getId());

                if (isClipProcessing) {
                    pbProcessing.setVisibility(View.VISIBLE);
                } else {
                    pbProcessing.setVisibility(View.GONE);
                }
            } else {
                // With no clip, the error icon is shown without a click handler, because
                // ClipErrorClickListener needs a clip.
                showError(null);
            }
        }

        /**
         * Shows the error icon in place of the cloud-conflict icon. Tapping it offers removal
         * through ClipErrorClickListener when a clip is given.
         */
        public void showError(final Clip clip) {
            ivError.setVisibility(View.VISIBLE);
            ivCloudConflict.setVisibility(View.GONE);

            if (clip != null) {
                ivError.setOnClickListener(new ClipErrorClickListener(this, clip));
            }
        }

        /**
         * Also called by ClipClickListener in menu-locked mode, so the overlay appears at once
         * without a rebind.
         */
        public void showSelected() {
            viewSelectedOverlay.setVisibility(View.VISIBLE);
        }

        /**
         * Adapter that owns this holder.
         */
        public ClipListAdapter getListAdapter() {
            return ClipListAdapter.this;
        }
    }

    public final class AdViewHolder extends BaseListAdapter<ListItem>.DataViewHolder<ListAd> {

        public static final int adSlotType = 0;

        public AdView adView;
        public ImageView premiumCloseButton;
        public final ClipListAdapter adapter = ClipListAdapter.this;

        public AdViewHolder(View view) {
            super(view);

            adView = view.findViewById(R.id.adView);
            premiumCloseButton = view.findViewById(R.id.iv_go_premium_cross);
        }

        @Override
        public void bind(final ListAd listAd) {
            super.bind(listAd);

            // An ad is requested only once per ListAd, while it is not marked loaded, and only
            // when the constructor built a request.
            if (!BillingManager.getInstance().hasPremiumOrPending()) {
                if (!listAd.isLoaded() && adRequest != null) {
                    adView.loadAd(adRequest);
                    adView.setAdListener(new ListAdListener(this, listAd));
                }
            }

            // The close button is wired on every bind, including for premium users.
            premiumCloseButton.setOnClickListener(new ClickDispatcher(this, 3));
        }
    }
}

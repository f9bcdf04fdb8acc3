/*
 * The movies list adapter, built on BaseListAdapter with a list of ListItem whose view type picks
 * the row kind: 1 for a movie, 3 for a banner ad, and 2 or any other value for a loading row.
 * Movie rows show a date range read from the database for the movie's first and last clip, a
 * thumbnail loaded with Glide and an unseen marker; taps open the player and long presses open an
 * options menu through the listener classes. Ad rows request a banner once unless the user has
 * premium or a pending purchase. adRequestHandler must be set by the owner for tap and long-press
 * actions to run.
 */
package app.adapter;

import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelleria.daylee.R;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.model.ListAd;
import com.pelleria.daylee.model.ListItem;
import com.pelleria.daylee.model.Movie;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.List;

import app.callback.ClipsListener;
import app.listeners.ActivityClickListener;
import app.logging.ErrorLogger;
import app.sync.BillingManager;
import app.sync.AnalyticsLogger;
import app.sync.LocaleManager;
import app.util.DateTimeUtils;
import app.util.ViewUtils;

public final class MainVideoAdapter extends BaseListAdapter {

    public RequestOptions glideOptions;
    public AdRequest adRequest;
    public ClipsListener adRequestHandler;

    public MainVideoAdapter(Context context,
                            ArrayList<ListItem> items) {
        super(context, items, R.layout.layout_main_video_item);
        // No ad request is built for premium or pending users, so AdViewHolder.bind never loads
        // ads for them.
        if (!BillingManager.getInstance().hasPremiumOrPending()) {
            adRequest = new AdRequest.Builder().build();
        }
        glideOptions = new RequestOptions().transform(
                new CenterCrop(),
                new RoundedCorners((int) ViewUtils.dpToPx(context, 4))
        );
    }

    /**
     * Computed from the first movie row created and then kept, so later rows skip measuring; null
     * means not yet computed.
     */
    public Integer thumbHeight;

    // view types: 1 movie, 2 loading, 3 ad
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        BaseListAdapter.DataViewHolder viewHolder;
        switch (viewType) {
            case 1: {
                if (thumbHeight == null) {
                    // The thumbnail area is 9/16 of the list width, a 16:9 frame: a 1080 px wide
                    // list gives 607 px after the float is truncated. It is applied as the row's
                    // minimum height.
                    thumbHeight = (int) (parent.getMeasuredWidth() * 0.5625f);
                }
                viewHolder = new MovieViewHolder(
                        inflateItemView(parent, layoutResId, thumbHeight));
                break;
            }
            case 2: {
                viewHolder = createLoadingViewHolder(parent);
                break;
            }
            case 3: {
                viewHolder = new AdViewHolder(
                        inflateItemView(parent, R.layout.layout_main_movie_item_ad, -1));
                break;
            }
            default: {
                // Unknown view types fall back to the loading row instead of failing.
                viewHolder = createLoadingViewHolder(parent);
            }
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Every item must be a ListItem, since its own view type drives onCreateViewHolder.
        return ((ListItem) items.get(position)).getViewType();
    }

    public final class MovieViewHolder extends BaseListAdapter<ListItem>.DataViewHolder<Movie> {

        // enclosing adapter, used by the click listener classes
        final MainVideoAdapter outer = MainVideoAdapter.this;
        public ImageView thumbnail;
        public ImageView seenIcon;
        public ShimmerLayout shimmerLayout;
        public View rootView;
        public TextView dateRangeText;
        public MovieViewHolder(View root) {
            super(root);
            rootView = root;
            dateRangeText = root.findViewById(R.id.tv_date_range);
            thumbnail = root.findViewById(R.id.iv_thumbnail);
            seenIcon = root.findViewById(R.id.iv_seen);
            shimmerLayout = root.findViewById(R.id.shimmer_layout);
        }

        @Override
        public void bind(Movie movie) {
            super.bind(movie);
            // New listeners are set on each bind so they hold the movie now shown; they replace
            // the holder itself, which super.bind set as click listener.
            itemView.setOnClickListener(new MovieClickListener(this, movie));
            itemView.setOnLongClickListener(new MovieLongClickListener(this, movie));
            if (movie != null) {
                String nameOfClip = getContextString(R.string.main_movies_save_name);
                try {
                    // The name spans the dates of the first and last clip id, each looked up by id
                    // in the database. Any failure, such as an empty clip list or a missing clip,
                    // keeps the default name and is logged and reported to analytics.
                    nameOfClip =
                            DateTimeUtils.formatDateRangeText(
                                    LocaleManager.instance.getLocale(),
                                    DayleeDatabase.getDatabase(context).movieDao().getById(movie.getClipsIds().get(0)).getDate(),
                                    DayleeDatabase.getDatabase(context).movieDao().getById(movie.getClipsIds().get( movie.getClipsIds().size() - 1)).getDate());
                } catch (Exception e) {
                    ErrorLogger.logError(e, "Exception while getting movie name by clips.");
                    AnalyticsLogger.getInstance().logEvent(context, "ERROR_MOVIE_ADAPTER");
                }
                dateRangeText.setText(nameOfClip);
                if (movie.getThumbUrl() != null) {
                    // The signature is the current time, so the cache key differs on every bind
                    // and the thumbnail is fetched again each time instead of reusing a cached
                    // image for the same url.
                    Glide.with(context)
                            .load(movie.getThumbUrl())
                            .transition(withCrossFade())
                            .apply(glideOptions)
                            .signature(new ObjectKey(System.currentTimeMillis()))
                            .centerCrop()
                            .into(thumbnail);
                } else {
                    // Without a url, the pending request and image are cleared so a reused row
                    // does not show the previous movie's thumbnail.
                    Glide.with(rootView).clear(thumbnail);
                    thumbnail.setImageDrawable(null);
                }
                // The marker is shown only for movies not yet seen.
                seenIcon.setVisibility(movie.isSeen() ? View.GONE : View.VISIBLE);
            }
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        // Binding goes through BaseListAdapter.bindItem, which passes the item at this position to
        // the holder's bind.
        super.bindItem((DataViewHolder) holder, position);
    }

    @Override
    public void clearItems() {
        super.clearItems();
    }

    @Override
    public void addItems(List values) {
        super.addItems(values);
    }

    public final class AdViewHolder extends BaseListAdapter<ListItem>.DataViewHolder<ListAd> {

        // enclosing adapter, used by the ad listener
        final MainVideoAdapter outer = MainVideoAdapter.this;
        public AdView adView;
        public ImageView closeButton;

        public AdViewHolder(View root) {
            super(root);
            adView = root.findViewById(R.id.adView);
            closeButton = root.findViewById(R.id.iv_go_premium_cross);
        }

        @Override
        public void bind(ListAd data) {
            super.bind(data);
            if (!BillingManager.getInstance().hasPremiumOrPending()) {
                // An ad is requested only once per ListAd: after ListAdEventListener marks it
                // loaded, rebinding does not load it again.
                if (!data.isLoaded() && adRequest != null) {
                    adView.loadAd(adRequest);
                    adView.setAdListener(new ListAdEventListener(this, data));
                }
            }
            // The close button is wired on every bind, whether or not an ad was loaded.
            closeButton.setOnClickListener(new ActivityClickListener(this, 4));
        }
    }

}

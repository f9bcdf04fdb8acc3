/*
 * Opens the player screen for a tapped movie row, with the row's thumbnail as a shared element
 * transition. It runs only while the holder still has a position inside the adapter's list and the
 * adapter's adRequestHandler is set; the handler is cast to ClipsDelegate to reach the movies
 * fragment and its activity.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.activity.MoviePlayActivity;
import com.pelleria.daylee.model.Movie;

import app.callback.ClipsListener;
import app.clips.ClipsDelegate;
import app.clips.MainMoviesFragment;
import androidx.core.app.ActivityOptionsCompat;

public final class MovieClickListener implements View.OnClickListener {

    public final MainVideoAdapter.MovieViewHolder holder;
    public final Movie movie;

    public MovieClickListener(MainVideoAdapter.MovieViewHolder holder, Movie movie) {
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public void onClick(View view) {
        // A holder being removed has no position, or one outside the list, so such late taps are
        // ignored.
        if (holder.getAdapterPosition() >= 0 &&
                holder.getAdapterPosition() < holder.outer.items.size()) {
            MainVideoAdapter adapter = holder.outer;
            ClipsListener listener = adapter.adRequestHandler;
            if (listener != null) {
                adapter.items.indexOf(movie);
                ImageView thumbnail = holder.thumbnail;
                // The handler must be a ClipsDelegate; any other ClipsListener makes this cast
                // throw.
                ClipsDelegate delegate = (ClipsDelegate) listener;
                if (movie != null) {
                    // The transition name video_thumbnail links the tapped thumbnail to the player
                    // screen's view; the movie itself goes in the bundle_video extra.
                    ActivityOptionsCompat transition = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            delegate.fragment.getMainActivity(), thumbnail, "video_thumbnail");
                    MainMoviesFragment fragment = delegate.fragment;
                    MainActivity activity = fragment.getMainActivity();
                    fragment.startActivity(new Intent(activity, MoviePlayActivity.class)
                            .putExtra("bundle_video", movie), transition.toBundle());
                }
            }
        }
    }

}

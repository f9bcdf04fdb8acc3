/*
 * Holds the four views of a movie list layout as public final fields, set once by the constructor
 * from views a subclass such as MovieListBinding looks up. recyclerView is an alias assigned from
 * rvMovies, so both fields name the same RecyclerView. Passing 0 to the superclass registers no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class MovieListBaseBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final LottieAnimationView lottieProgress;
    public final RecyclerView rvMovies;
    public final TextView tvNoData;

    public final RecyclerView recyclerView;

    public MovieListBaseBinding(Object bindingComponent, View root, RelativeLayout rootLayout,
            LottieAnimationView lottieProgress, RecyclerView rvMovies, TextView tvNoData) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.lottieProgress = lottieProgress;
        this.rvMovies = rvMovies;
        this.tvNoData = tvNoData;
        this.recyclerView = this.rvMovies;
    }
}

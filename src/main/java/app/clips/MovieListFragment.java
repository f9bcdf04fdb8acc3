package app.clips;

import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.model.Movie;

import java.util.ArrayList;

public abstract class MovieListFragment extends BaseClipFragment {

    public abstract void showMovies(ArrayList<Movie> movies);

    public abstract void refreshMovies();

    /**
     * Returns the Main Activity associated with this Fragment.
     * Can be null.
     */
    /**
     * The activity that starts the clip room for a clip of this list: the main screen.
     */
    public final MainActivity getClipRoomActivity() {
        return getMainActivity();
    }

    public final MainActivity getMainActivity() {
        // Returns null instead of an activity that is destroyed or finishing, so callers must
        // check for null.
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
            return null;
        } else {
            return (MainActivity) getActivity();
        }
    }
}

/*
 * Shows an options popup for a long-pressed movie row. Like MovieClickListener, it needs a current
 * position inside the list and an adRequestHandler that is a ClipsDelegate, through which it
 * reaches the movies fragment. The menu gets the app's regular font, its item choices go to
 * ClipOptionsListener with the movie, and MenuPopupHelper shows it in the app's popup theme with
 * icons.
 */
package app.adapter;

import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.pelleria.daylee.R;
import com.pelleria.daylee.model.Movie;

import app.callback.ClipsListener;
import app.clips.ClipOptionsListener;
import app.clips.ClipsDelegate;
import app.sync.FontProvider;
import app.ui.helpers.UiHelpers;

public final class MovieLongClickListener implements View.OnLongClickListener {

    public final Movie movie;
    public final MainVideoAdapter.MovieViewHolder holder;

    public MovieLongClickListener(MainVideoAdapter.MovieViewHolder holder, Movie movie) {
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public boolean onLongClick(View v) {
        // Stale holders with no valid position show no menu.
        if (holder.getAdapterPosition() >= 0 &&
                holder.getAdapterPosition() < holder.outer.items.size()) {
            MainVideoAdapter adapter = holder.outer;
            ClipsListener listener = adapter.adRequestHandler;
            if (listener != null) {
                adapter.items.indexOf(movie);
                ClipsDelegate delegate = (ClipsDelegate) listener;
                PopupMenu popupMenu = new PopupMenu(delegate.fragment.requireContext(), v);
                popupMenu.getMenuInflater().inflate(R.menu.menu_movie_item, popupMenu.getMenu());
                delegate.fragment.getMainActivity().applyMenuFont(popupMenu.getMenu(), FontProvider.instance.getRegularTypeface());
                // Each menu choice is handled by a ClipOptionsListener given the delegate and this
                // movie.
                popupMenu.setOnMenuItemClickListener(new ClipOptionsListener(delegate, movie));
                // The PopupMenu is only used to build the menu; MenuPopupHelper shows it instead
                // so it can use the popup theme and force item icons, which PopupMenu.show does
                // not offer.
                MenuPopupHelper popupHelper = new MenuPopupHelper(
                        new ContextThemeWrapper(delegate.fragment.getContext(),
                                UiHelpers.getPopupTheme(delegate.fragment.getContext())),
                        (MenuBuilder) popupMenu.getMenu(), v, false,
                        UiHelpers.getPopupTheme(delegate.fragment.getContext()));
                popupHelper.setForceShowIcon(true);
                popupHelper.show();
            }
        }
        // The long press counts as handled even when no menu was shown.
        return true;
    }

}

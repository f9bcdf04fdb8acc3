/*
 * Passes each observed value to the movie list fragment given at construction.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import app.clips.MovieListFragment;

import java.util.ArrayList;
import java.util.List;

public final class ClipListObserver implements Observer<Object>
{
   public ClipListObserver(MovieListFragment listFragment){
      this.listFragment = listFragment;
   }

   @Override
   public final void onChanged(Object value)
   {
      // The value must be an ArrayList, or a cast throws ClassCastException; a null value passes
      // through both casts to showMovies.
      List movieList = (List) value;
      listFragment.showMovies((ArrayList) movieList);
   }

   public final MovieListFragment listFragment;
}

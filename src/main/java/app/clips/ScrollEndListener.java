/*
 * Shows the activity's shy bottom bar whenever a scroll-state change finds the list at its bottom.
 */
package app.clips;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollEndListener extends RecyclerView.OnScrollListener {
  public final MainMoviesFragment host;
  public ScrollEndListener(MainMoviesFragment host) {this.host = host;}
  @Override
  public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    // canScrollVertically(1) is false only when no more content lies below.
    if (!recyclerView.canScrollVertically(1)) {
      host.activity.binding.bottomBar.getShySettings().showBar();
    }
  }
}

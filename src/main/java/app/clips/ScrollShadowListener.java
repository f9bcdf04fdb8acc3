/*
 * Shows a shadow view while the video list sits at its top and hides it once the list is scrolled
 * down, checking on every scroll event.
 */
package app.clips;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollShadowListener extends RecyclerView.OnScrollListener {
  public final ChooseFileVideoFragment screen;
  public ScrollShadowListener(ChooseFileVideoFragment screen) {this.screen = screen;}
  @Override
  public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    // Reads the offset from the screen's videoList rather than the recyclerView argument; an
    // offset of 0 or less means the list is at its top.
    if (screen.binding.videoList.computeVerticalScrollOffset() <= 0) {
      screen.binding.listShadow.setVisibility(View.VISIBLE);
    } else {
      screen.binding.listShadow.setVisibility(View.INVISIBLE);
    }
  }
}

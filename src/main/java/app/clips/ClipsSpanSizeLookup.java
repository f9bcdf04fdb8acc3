/*
 * Gives clip cells (view type 1) one span and every other row two spans.
 */
package app.clips;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ClipsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  public final ClipListFragment fragment;
  public ClipsSpanSizeLookup(ClipListFragment fragment) { this.fragment = fragment; }
  @Override
  public int getSpanSize(int position) {
    // Reads the fragment's adapter at layout time, so that adapter must already be set.
    return fragment.adapter.getItemViewType(position) == 1 ? 1 : 2;
  }
}

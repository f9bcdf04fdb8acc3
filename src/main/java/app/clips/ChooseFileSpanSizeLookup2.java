package app.clips;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The 3 returned for full-width rows must match the span count of the grid built in
 * ChooseFileVideoFragment.
 */
public final class ChooseFileSpanSizeLookup2 extends GridLayoutManager.SpanSizeLookup {
    public final ChooseFileVideoFragment fragment;

    public ChooseFileSpanSizeLookup2(ChooseFileVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        // Items of view type -1 take the whole row of the grid
        if (fragment.adapter.getItemViewType(position) != -1) {
            return 1;
        }

        return 3;
    }
}

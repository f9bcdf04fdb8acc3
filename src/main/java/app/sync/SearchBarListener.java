/*
 * Resets the list screen at the first step of a help sequence. Step 0 closes the search view,
 * expands the app bar with animation and scrolls the list to its first item; other steps are
 * ignored.
 */
package app.sync;

import com.pelleria.daylee.R;

import app.databinding.ListScreenBinding;
import app.help.HelpSequence.DialogItemListener;

public final class SearchBarListener implements DialogItemListener {
    public final ListScreenBinding binding;

    public SearchBarListener(ListScreenBinding listScreenBinding) {
        this.binding = listScreenBinding;
    }

    @Override
    public final void onStep(int position) {
        ListScreenBinding listScreenBinding = this.binding;
        if (position == 0) {
            // findItem returns null if the toolbar menu lacks action_search, so the menu must be
            // inflated before step 0 runs.
            listScreenBinding.toolbar.getMenu().findItem(R.id.action_search).collapseActionView();
            listScreenBinding.appBarLayout.setExpanded(true, true);
            listScreenBinding.recyclerView.smoothScrollToPosition(0);
        }
    }
}

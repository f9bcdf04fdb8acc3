/*
 * Resets the activities screen at the first help step. Step 0 closes the search view, expands the
 * app bar with animation and scrolls rvActivities to its first item; any other step does nothing.
 */
package app.sync;

import com.pelleria.daylee.R;

import app.databinding.ActivitiesLayoutBaseBinding;
import app.help.HelpSequence.DialogItemListener;

public final class SearchViewListener implements DialogItemListener {
    public final ActivitiesLayoutBaseBinding binding;

    public SearchViewListener(ActivitiesLayoutBaseBinding activitiesLayoutBaseBinding) {
        this.binding = activitiesLayoutBaseBinding;
    }

    @Override
    public final void onStep(int position) {
        ActivitiesLayoutBaseBinding activitiesLayoutBaseBinding = this.binding;
        if (position == 0) {
            // The toolbar menu must already contain action_search; otherwise findItem returns null
            // and this call throws.
            activitiesLayoutBaseBinding.toolbar.getMenu().findItem(R.id.action_search).collapseActionView();
            activitiesLayoutBaseBinding.appBar.setExpanded(true, true);
            activitiesLayoutBaseBinding.rvActivities.smoothScrollToPosition(0);
        }
    }
}

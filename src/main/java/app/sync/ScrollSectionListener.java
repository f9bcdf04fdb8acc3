/*
 * Scrolls the dashboard's NestedScrollView to the section layout that matches each help step index
 * it receives.
 */
package app.sync;

import androidx.core.widget.NestedScrollView;
import app.databinding.DashboardBaseBinding;
import app.help.HelpSequence;

/**
 * Scrolls the dashboard to the section of the current help step.
 */
public final class ScrollSectionListener implements HelpSequence.DialogItemListener {

    public final DashboardBaseBinding binding;

    public ScrollSectionListener(DashboardBaseBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onStep(int section) {
        final DashboardBaseBinding binding = this.binding;
        final NestedScrollView scrollView = binding.scrollView;
        final float y;

        // Step indexes do not follow the section numbering. Step 0 goes to section 6, 1 to 3, 2 to
        // 1, 3 to 4, 4 to 5, 5 to 7, 6 to 2 and 7 to 8. Any other index, including negative ones,
        // returns without scrolling.
        switch (section) {
            case 0:
                y = binding.sectionLayout6.getY();
                break;
            case 1:
                y = binding.sectionLayout3.getY();
                break;
            case 2:
                y = binding.sectionLayout1.getY();
                break;
            case 3:
                y = binding.sectionLayout4.getY();
                break;
            case 4:
                y = binding.sectionLayout5.getY();
                break;
            case 5:
                y = binding.sectionLayout7.getY();
                break;
            case 6:
                y = binding.sectionLayout2.getY();
                break;
            case 7:
                y = binding.sectionLayout8.getY();
                break;
            default:
                return;
        }

        // getY is measured from the section's parent. The cast drops the fraction, so for example
        // 1234.7 scrolls to 1234.
        scrollView.smoothScrollTo(0, (int) y);
    }
}

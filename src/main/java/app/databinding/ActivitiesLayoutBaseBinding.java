/*
 * Holds final references to a list screen's app bar, RecyclerView, toolbar and intro helper view,
 * each set once by the constructor from what the subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitiesLayoutBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final RecyclerView rvActivities;

    public final Toolbar toolbar;

    public final View introHelperView;

    public final RecyclerView helpIconsAnchor;

    public ActivitiesLayoutBaseBinding(Object _bindingComponent, View _root, AppBarLayout appBar, RecyclerView rvActivities, Toolbar toolbar, View introHelperView) {
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.rvActivities = rvActivities;
        this.toolbar = toolbar;
        this.introHelperView = introHelperView;
        // helpIconsAnchor is not a separate view but a second name for the same RecyclerView as
        // rvActivities, so it must stay below that assignment.
        this.helpIconsAnchor = this.rvActivities;
    }

}

/*
 * Holds typed references to a list screen's app bar, toolbar, divider view and RecyclerView for
 * code that fills and styles that screen.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public final View dividerView;

    public final RecyclerView iconsContainer;

    public ListScreenBinding(Object component,
                             View view,
                             AppBarLayout appBarLayout,
                             RecyclerView recyclerView,
                             Toolbar toolbar,
                             View dividerView) {
        super(component, view, 0);
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.dividerView = dividerView;
        // iconsContainer is the same RecyclerView object as recyclerView, so an adapter or layout
        // manager set through either name is the one both show.
        this.iconsContainer = this.recyclerView;
    }
}

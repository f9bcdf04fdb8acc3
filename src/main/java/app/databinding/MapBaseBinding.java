/*
 * Keeps final references to the views of a layout with four zoom FloatingActionButtons,
 * CoordinatorLayouts for the root and a snackbar, and a bottom sheet holding a CardView and a
 * max-height LinearLayout. A subclass passes the views in parameter order, and the constructor
 * stores each one. It then adds two more fields that name views already stored. With zero
 * observable fields given to the superclass, these references are the binding's whole state.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.pelleria.daylee.view.CustomMaxHeightLinearLayout;
import com.github.clans.fab.FloatingActionButton;

public abstract class MapBaseBinding extends ViewDataBinding {
    public final LinearLayout bottomSheetLayout;
    public final CardView cardView;
    public final ConstraintLayout fabButtonsLayout;
    public final CoordinatorLayout snackbarLayout;
    public final CoordinatorLayout rootLayout;
    public final FloatingActionButton zoomInFab;
    public final FloatingActionButton zoomOutFab;
    public final FloatingActionButton zoomToAllFab;
    public final FloatingActionButton zoomToLocationFab;
    public final LinearLayout bottomSheetContent;
    public final CustomMaxHeightLinearLayout customMaxHeightLayout;

    public final LinearLayout bottomSheetContainer;

    public final FloatingActionButton fabRequestLocation;

    /**
     * The four FloatingActionButton parameters are told apart only by position. Swapping two still
     * compiles, but binds the wrong button to each field.
     */
    public MapBaseBinding(Object _bindingComponent, View _root,
                          LinearLayout bottomSheetLayout,
                          CardView cardView,
                          ConstraintLayout fabButtonsLayout,
                          CoordinatorLayout snackbarLayout,
                          CoordinatorLayout rootLayout,
                          FloatingActionButton zoomInFab,
                          FloatingActionButton zoomOutFab,
                          FloatingActionButton zoomToAllFab,
                          FloatingActionButton zoomToLocationFab,
                          LinearLayout bottomSheetContent,
                          CustomMaxHeightLinearLayout customMaxHeightLayout) {
        super(_bindingComponent, _root, 0);

        this.bottomSheetLayout = bottomSheetLayout;
        this.cardView = cardView;
        this.fabButtonsLayout = fabButtonsLayout;
        this.snackbarLayout = snackbarLayout;
        this.rootLayout = rootLayout;
        this.zoomInFab = zoomInFab;
        this.zoomOutFab = zoomOutFab;
        this.zoomToAllFab = zoomToAllFab;
        this.zoomToLocationFab = zoomToLocationFab;
        this.bottomSheetContent = bottomSheetContent;
        this.customMaxHeightLayout = customMaxHeightLayout;
        // bottomSheetContainer and fabRequestLocation are the same objects as bottomSheetContent
        // and zoomToLocationFab, so they must be assigned after those fields.
        this.bottomSheetContainer = this.bottomSheetContent;
        this.fabRequestLocation = this.zoomToLocationFab;
    }
}

/*
 * Holds icon, title and subtitle views. tvMessage is a second name for the same TextView as
 * tvTitle, so text set through either shows in that one view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBaseBinding extends ViewDataBinding {

    public final ImageView ivIcon;

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    public final TextView tvMessage;

    public ItemHeaderBaseBinding(Object _bindingComponent, View _root, ImageView ivIcon, TextView tvTitle, TextView tvSubtitle) {
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvMessage = this.tvTitle;
    }

}

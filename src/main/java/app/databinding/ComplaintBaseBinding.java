/*
 * Holds final references to the views of a complaint layout, which a subclass supplies to the
 * constructor after mapping them from the inflated view tree. Each field is set once, and root is
 * not a separate view: it names the same ConstraintLayout as rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ComplaintBaseBinding extends ViewDataBinding {

    public final LinearLayout llHolder;

    public final ConstraintLayout rootLayout;

    public final TextInputEditText feedbackInput;

    public final LinearLayout containerLayout;

    public final EmojiAppCompatTextView messageText;

    public final TextView reasonText;

    public final ConstraintLayout root;

    /**
     * The complaintInput argument is stored as feedbackInput. The 0 passed to super is the count
     * of observable local fields, so no field change is tracked.
     */
    public ComplaintBaseBinding(Object _bindingComponent, View _root, LinearLayout llHolder, ConstraintLayout rootLayout, TextInputEditText complaintInput, LinearLayout containerLayout, EmojiAppCompatTextView messageText, TextView reasonText) {
        super(_bindingComponent, _root, 0);
        this.llHolder = llHolder;
        this.rootLayout = rootLayout;
        this.feedbackInput = complaintInput;
        this.containerLayout = containerLayout;
        this.messageText = messageText;
        this.reasonText = reasonText;
        // This copies rootLayout, so it has to come after that field is assigned.
        this.root = this.rootLayout;
    }

}

/*
 * Binds a day entry layout that declares no data variables by collecting its views into an 82-slot
 * array and passing most of them to MainLayoutBinding. The public constructor lets mapBindings
 * fill that array using viewIdIndex, which gives every listed view id a fixed slot from 1 to 81,
 * while slot 0 holds the root. The private constructor casts slots into the parent's constructor
 * arguments, tags the root view with this binding and calls invalidateAll(). After that only
 * mDirtyFlags changes: invalidateAll() sets it to 1 and requests a rebind, executeBindings()
 * resets it to 0, and hasPendingBindings() reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelleria.daylee.R;
import com.pelleria.daylee.view.CustomMaxWidthLinearLayout;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * DayEntryBinding.java
 */
@SuppressWarnings({"ConstantConditions", "PointlessBooleanExpression"})
public final class DayEntryBinding extends MainLayoutBinding {

    //**********************************************************************************************
    //
    // Class Variables
    //
    //**********************************************************************************************

    public final static SparseIntArray viewIdIndex;

    static {
        // Keys are view resource ids and values are slots in the bindings array. The slots rise by
        // one in the order the ids are put here, from cl_content at 1 down to lottie_progress at
        // 81. Slot 0 is absent because the constructor reads the root RelativeLayout from
        // bindings[0].
        viewIdIndex = new SparseIntArray();

        // Slots 1 and 2 hold cl_content and the NestedScrollView nscv_content. Slot 2 is what the
        // constructor passes to the parent as its NestedScrollView argument.
        viewIdIndex.put(R.id.cl_content, 1);
        viewIdIndex.put(R.id.nscv_content, 2);
        // Slots 3 to 20 cover the mood section: the title at 3, the more button at 4, the
        // cmwll_moods container at 5, and then five mood rows.
        viewIdIndex.put(R.id.tv_mood_title, 3);
        viewIdIndex.put(R.id.tv_mood_more_btn, 4);
        viewIdIndex.put(R.id.cmwll_moods, 5);
        // Each mood n takes three consecutive slots: its LinearLayout at 6 + 3(n - 1), its
        // ImageView one higher and its TextView two higher. For mood 3 that gives ll_mood_3 at 12,
        // iv_mood_3 at 13 and tv_mood_3 at 14. Inserting a view inside this run shifts every later
        // slot, and every bindings[...] index that reads those slots would have to shift with it.
        viewIdIndex.put(R.id.ll_mood_1, 6);
        viewIdIndex.put(R.id.iv_mood_1, 7);
        viewIdIndex.put(R.id.tv_mood_1, 8);
        viewIdIndex.put(R.id.ll_mood_2, 9);
        viewIdIndex.put(R.id.iv_mood_2, 10);
        viewIdIndex.put(R.id.tv_mood_2, 11);
        viewIdIndex.put(R.id.ll_mood_3, 12);
        viewIdIndex.put(R.id.iv_mood_3, 13);
        viewIdIndex.put(R.id.tv_mood_3, 14);
        viewIdIndex.put(R.id.ll_mood_4, 15);
        viewIdIndex.put(R.id.iv_mood_4, 16);
        viewIdIndex.put(R.id.tv_mood_4, 17);
        viewIdIndex.put(R.id.ll_mood_5, 18);
        viewIdIndex.put(R.id.iv_mood_5, 19);
        viewIdIndex.put(R.id.tv_mood_5, 20);
        // The activity section starts at slot 21 with its title, followed by the more button at 22
        // and the cmwll_activities container at 23.
        viewIdIndex.put(R.id.tv_activity_title, 21);
        viewIdIndex.put(R.id.tv_activity_more_btn, 22);
        viewIdIndex.put(R.id.cmwll_activities, 23);
        // Activity n follows the same three-slot pattern starting at 24: the layout at 24 + 3(n -
        // 1), the icon one higher and the label two higher. For activity 10 that is 24 + 27 = 51
        // for ll_activity_10, 52 for iv_activity_10 and 53 for tv_activity_10, which is the last
        // activity slot.
        viewIdIndex.put(R.id.ll_activity_1, 24);
        viewIdIndex.put(R.id.iv_activity_1, 25);
        viewIdIndex.put(R.id.tv_activity_1, 26);
        viewIdIndex.put(R.id.ll_activity_2, 27);
        viewIdIndex.put(R.id.iv_activity_2, 28);
        viewIdIndex.put(R.id.tv_activity_2, 29);
        viewIdIndex.put(R.id.ll_activity_3, 30);
        viewIdIndex.put(R.id.iv_activity_3, 31);
        viewIdIndex.put(R.id.tv_activity_3, 32);
        viewIdIndex.put(R.id.ll_activity_4, 33);
        viewIdIndex.put(R.id.iv_activity_4, 34);
        viewIdIndex.put(R.id.tv_activity_4, 35);
        viewIdIndex.put(R.id.ll_activity_5, 36);
        viewIdIndex.put(R.id.iv_activity_5, 37);
        viewIdIndex.put(R.id.tv_activity_5, 38);
        viewIdIndex.put(R.id.ll_activity_6, 39);
        viewIdIndex.put(R.id.iv_activity_6, 40);
        viewIdIndex.put(R.id.tv_activity_6, 41);
        viewIdIndex.put(R.id.ll_activity_7, 42);
        viewIdIndex.put(R.id.iv_activity_7, 43);
        viewIdIndex.put(R.id.tv_activity_7, 44);
        viewIdIndex.put(R.id.ll_activity_8, 45);
        viewIdIndex.put(R.id.iv_activity_8, 46);
        viewIdIndex.put(R.id.tv_activity_8, 47);
        viewIdIndex.put(R.id.ll_activity_9, 48);
        viewIdIndex.put(R.id.iv_activity_9, 49);
        viewIdIndex.put(R.id.tv_activity_9, 50);
        viewIdIndex.put(R.id.ll_activity_10, 51);
        viewIdIndex.put(R.id.iv_activity_10, 52);
        viewIdIndex.put(R.id.tv_activity_10, 53);
        // Slots 54 to 58 hold the label section, from the fl_label_title frame, through the
        // TextInputLayout til_label at 57, to the TextInputEditText et_label at 58.
        viewIdIndex.put(R.id.fl_label_title, 54);
        viewIdIndex.put(R.id.tv_label_title, 55);
        viewIdIndex.put(R.id.fl_label, 56);
        viewIdIndex.put(R.id.til_label, 57);
        viewIdIndex.put(R.id.et_label, 58);
        // Slots 59 to 61 hold the favorite title, the fl_favorite frame and the iv_favorite
        // ImageView.
        viewIdIndex.put(R.id.tv_favorite_title, 59);
        viewIdIndex.put(R.id.fl_favorite, 60);
        viewIdIndex.put(R.id.iv_favorite, 61);
        // Slots 62 to 71 are the map section: the title, the CardView at 63, the rl_fab_buttons
        // holder at 64, six buttons at 65 to 70 and the CoordinatorLayout cl_snackbar_map_cr2 at
        // 71.
        viewIdIndex.put(R.id.tv_map_title, 62);
        viewIdIndex.put(R.id.card_view_map, 63);
        viewIdIndex.put(R.id.rl_fab_buttons, 64);
        viewIdIndex.put(R.id.fab_map_zoom_to_location, 65);
        viewIdIndex.put(R.id.fab_map_switch_layer, 66);
        viewIdIndex.put(R.id.fab_map_reset_location, 67);
        viewIdIndex.put(R.id.fab_map_clear_location, 68);
        viewIdIndex.put(R.id.fab_map_zoom_out, 69);
        viewIdIndex.put(R.id.fab_map_zoom_in, 70);
        viewIdIndex.put(R.id.cl_snackbar_map_cr2, 71);
        // Slots 72 and 73 hold the note title and the et_note EditText.
        viewIdIndex.put(R.id.tv_note_title, 72);
        viewIdIndex.put(R.id.et_note, 73);
        // The AppBarLayout and the Toolbar take slots 74 and 75.
        viewIdIndex.put(R.id.ap_toolbar, 74);
        viewIdIndex.put(R.id.toolbar, 75);
        // Slots 76 to 80 hold iv_cut_overlay, the fl_fab_cut holder (cast to RelativeLayout), the
        // CircularProgressBar fab_cut_progress, fab_cut and the ExtendedFloatingActionButton
        // fab_to_background.
        viewIdIndex.put(R.id.iv_cut_overlay, 76);
        viewIdIndex.put(R.id.fl_fab_cut, 77);
        viewIdIndex.put(R.id.fab_cut_progress, 78);
        viewIdIndex.put(R.id.fab_cut, 79);
        viewIdIndex.put(R.id.fab_to_background, 80);
        // lottie_progress at slot 81 is the highest slot, which is why the constructor asks for 82
        // array entries. A view added after it would take slot 82, and the size would then have to
        // be 83.
        viewIdIndex.put(R.id.lottie_progress, 81);
    }

    //**********************************************************************************************
    //
    // Variables
    //
    //**********************************************************************************************

    // pending rebind flags, -1 until the first invalidation
    public long mDirtyFlags = -1L;

    //**********************************************************************************************
    //
    // Constructor
    //
    //**********************************************************************************************

    public DayEntryBinding(DataBindingComponent bindingComponent, View rootView) {
        // Passes 82 as the array length for slots 0 through 81. The filled array goes straight to
        // the private constructor.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 82, null, viewIdIndex));
    }

    // Receives the filled array, where bindings[k] is the view whose id viewIdIndex maps to k, and
    // bindings[0] is the root. The activity arguments to the parent run in the order 1, 10, 2 to 9
    // rather than 1 to 10. So the icons are passed as bindings[25], then [52], then [28], [31] and
    // so on, and the layouts and labels follow the same sequence. The five mood arguments run 1 to
    // 5.
    private DayEntryBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Arguments are matched to MainLayoutBinding's constructor only by position, so each cast
        // must sit where that constructor expects that view. The casts are checked at run time: a
        // layout that inflates a different class for an id fails here with ClassCastException. The
        // buttons at slots 65 to 70 and 79 are cast to the com.github.clans FloatingActionButton,
        // while slot 80 is the Material ExtendedFloatingActionButton. The last two arguments are
        // bindings[77] and bindings[64], both cast to RelativeLayout.
        super(
                bindingComponent, rootView, (AppBarLayout) bindings[74], (CardView) bindings[63], (CoordinatorLayout) bindings[71], (CustomMaxWidthLinearLayout) bindings[23], (CustomMaxWidthLinearLayout) bindings[5], (TextInputEditText) bindings[58],
                (EditText) bindings[73], (FloatingActionButton) bindings[79], (CircularProgressBar) bindings[78], (FloatingActionButton) bindings[68], (FloatingActionButton) bindings[67], (FloatingActionButton) bindings[66], (FloatingActionButton) bindings[70], (FloatingActionButton) bindings[69],
                (FloatingActionButton) bindings[65], (ExtendedFloatingActionButton) bindings[80], (FrameLayout) bindings[60], (FrameLayout) bindings[56], (FrameLayout) bindings[54],
                (ImageView) bindings[25], (ImageView) bindings[52], (ImageView) bindings[28], (ImageView) bindings[31], (ImageView) bindings[34], (ImageView) bindings[37],
                (ImageView) bindings[40], (ImageView) bindings[43], (ImageView) bindings[46], (ImageView) bindings[49], (ImageView) bindings[76], (ImageView) bindings[61],
                (ImageView) bindings[7], (ImageView) bindings[10], (ImageView) bindings[13], (ImageView) bindings[16], (ImageView) bindings[19], (LinearLayout) bindings[24], (LinearLayout) bindings[51],
                (LinearLayout) bindings[27], (LinearLayout) bindings[30], (LinearLayout) bindings[33], (LinearLayout) bindings[36], (LinearLayout) bindings[39],
                (LinearLayout) bindings[42], (LinearLayout) bindings[45], (LinearLayout) bindings[48], (LinearLayout) bindings[6], (LinearLayout) bindings[9], (LinearLayout) bindings[12],
                (LinearLayout) bindings[15], (LinearLayout) bindings[18], (LottieAnimationView) bindings[81], (NestedScrollView) bindings[2], (RelativeLayout) bindings[0], (TextInputLayout) bindings[57],
                (Toolbar) bindings[75], (TextView) bindings[26], (TextView) bindings[53], (TextView) bindings[29], (TextView) bindings[32], (TextView) bindings[35],
                (TextView) bindings[38], (TextView) bindings[41], (TextView) bindings[44], (TextView) bindings[47], (TextView) bindings[50],
                (TextView) bindings[22], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[17], (TextView) bindings[20],
                (TextView) bindings[4],
                (android.widget.RelativeLayout) bindings[77],
                (android.widget.RelativeLayout) bindings[64]);
        AppBarLayout               appBarLayout  = (AppBarLayout) bindings[74];
        androidx.cardview.widget.CardView            card   = (CardView) bindings[63];
        CoordinatorLayout          content = (CoordinatorLayout) bindings[1];
        CoordinatorLayout          snackbar = (CoordinatorLayout) bindings[71];
        CustomMaxWidthLinearLayout activityView = (CustomMaxWidthLinearLayout) bindings[23];
        CustomMaxWidthLinearLayout moodView = (CustomMaxWidthLinearLayout) bindings[5];
        TextInputEditText          labelView = (TextInputEditText) bindings[58];
        EditText                   noteView = (EditText) bindings[73];
        FloatingActionButton       fabCut = (FloatingActionButton) bindings[79];
        CircularProgressBar        fabCutProgress = (CircularProgressBar) bindings[78];
        FloatingActionButton       fabClear = (FloatingActionButton) bindings[68];
        FloatingActionButton       fabReset = (FloatingActionButton) bindings[67];
        FloatingActionButton       fabSwitch = (FloatingActionButton) bindings[66];
        FloatingActionButton       fabZoomIn = (FloatingActionButton) bindings[70];
        FloatingActionButton       fabZoomOut = (FloatingActionButton) bindings[69];
        FloatingActionButton       fabZoomToLocation = (FloatingActionButton) bindings[65];
        ExtendedFloatingActionButton fabCloseCutMode = (ExtendedFloatingActionButton) bindings[80];
        RelativeLayout             fabHolder = (RelativeLayout) bindings[77];
        FrameLayout                favoriteHolder = (FrameLayout) bindings[60];
        FrameLayout                labelHolder = (FrameLayout) bindings[56];
        FrameLayout                labelTitleHolder = (FrameLayout) bindings[54];
        ImageView                  activityIcon1 = (ImageView) bindings[25];
        ImageView                  activityIcon10 = (ImageView) bindings[52];
        ImageView                  activityIcon2 = (ImageView) bindings[28];
        ImageView                  activityIcon3 = (ImageView) bindings[31];
        ImageView                  activityIcon4 = (ImageView) bindings[34];
        ImageView                  activityIcon5 = (ImageView) bindings[37];
        ImageView                  activityIcon6 = (ImageView) bindings[40];
        ImageView                  activityIcon7 = (ImageView) bindings[43];
        ImageView                  activityIcon8 = (ImageView) bindings[46];
        ImageView                  activityIcon9 = (ImageView) bindings[49];
        ImageView                  cutImageOverlay = (ImageView) bindings[76];
        ImageView                  favoriteView = (ImageView) bindings[61];
        ImageView                  moodIcon1 = (ImageView) bindings[7];
        ImageView                  moodIcon2 = (ImageView) bindings[10];
        ImageView                  moodIcon3 = (ImageView) bindings[13];
        ImageView                  moodIcon4 = (ImageView) bindings[16];
        ImageView                  moodIcon5 = (ImageView) bindings[19];
        LinearLayout               activityLayout1 = (LinearLayout) bindings[24];
        LinearLayout               activityLayout10 = (LinearLayout) bindings[51];
        LinearLayout               activityLayout2 = (LinearLayout) bindings[27];
        LinearLayout               activityLayout3 = (LinearLayout) bindings[30];
        LinearLayout               activityLayout4 = (LinearLayout) bindings[33];
        LinearLayout               activityLayout5 = (LinearLayout) bindings[36];
        LinearLayout               activityLayout6 = (LinearLayout) bindings[39];
        LinearLayout               activityLayout7 = (LinearLayout) bindings[42];
        LinearLayout               activityLayout8 = (LinearLayout) bindings[45];
        LinearLayout               activityLayout9 = (LinearLayout) bindings[48];
        LinearLayout               moodLayout1 = (LinearLayout) bindings[6];
        LinearLayout               moodLayout2 = (LinearLayout) bindings[9];
        LinearLayout               moodLayout3 = (LinearLayout) bindings[12];
        LinearLayout               moodLayout4 = (LinearLayout) bindings[15];
        LinearLayout               moodLayout5 = (LinearLayout) bindings[18];
        LottieAnimationView        progressBar = (LottieAnimationView) bindings[81];
        NestedScrollView           scrollView = (NestedScrollView) bindings[2];
        RelativeLayout             root = (RelativeLayout) bindings[0];
        RelativeLayout             mapFabButtonsHolder = (RelativeLayout) bindings[64];
        TextInputLayout            labelInputLayout = (TextInputLayout) bindings[57];
        Toolbar                    toolbar = (Toolbar) bindings[75];
        TextView                   activityLabel1 = (TextView) bindings[26];
        TextView                   activityLabel10 = (TextView) bindings[53];
        TextView                   activityLabel2 = (TextView) bindings[29];
        TextView                   activityLabel3 = (TextView) bindings[32];
        TextView                   activityLabel4 = (TextView) bindings[35];
        TextView                   activityLabel5 = (TextView) bindings[38];
        TextView                   activityLabel6 = (TextView) bindings[41];
        TextView                   activityLabel7 = (TextView) bindings[44];
        TextView                   activityLabel8 = (TextView) bindings[47];
        TextView                   activityLabel9 = (TextView) bindings[50];
        TextView                   activityMoreButton = (TextView) bindings[22];
        TextView                   activityTitle = (TextView) bindings[21];
        TextView                   favoriteTitle = (TextView) bindings[59];
        TextView                   labelTitle = (TextView) bindings[55];
        TextView                   mapTitle = (TextView) bindings[62];
        TextView                   moodLabel1 = (TextView) bindings[8];
        TextView                   moodLabel2 = (TextView) bindings[11];
        TextView                   moodLabel3 = (TextView) bindings[14];
        TextView                   moodLabel4 = (TextView) bindings[17];
        TextView                   moodLabel5 = (TextView) bindings[20];
        TextView                   moodMoreButton = (TextView) bindings[4];
        TextView                   moodTitle = (TextView) bindings[3];
        TextView                   noteTitle = (TextView) bindings[72];



        // Clears the root view's plain tag once mapping is done. The binding is kept under the
        // separate R.id.dataBinding key set below, so clearing the plain tag does not detach it
        // from the view.
        root.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later. This runs before invalidateAll(), so the binding is already reachable from the view
        // when invalidateAll() is called.
        rootView.setTag(R.id.dataBinding, this);

        // Runs last, after every field and tag is in place. The field initializer has already set
        // mDirtyFlags to -1 by now; invalidateAll() replaces that with 1 before calling requestRebind().
        invalidateAll();

    } //end DayEntryBinding()

    //**********************************************************************************************
    //
    // Overriden Methods
    //
    //**********************************************************************************************

    //----------------------------------------------------------------------------------------------
    // executeBindings()
    //----------------------------------------------------------------------------------------------

    @Override
    public final void executeBindings() {
        // Clears every flag bit. The write is under this instance's lock because a plain long
        // write is not guaranteed atomic in Java; hasPendingBindings() and invalidateAll() use the same lock.
        synchronized (this) {
            // No view is updated here because the layout has no bound expressions. Resetting the
            // flags is the whole effect, so repeated calls leave the same state.
            mDirtyFlags = 0;
        }
    }

    //----------------------------------------------------------------------------------------------
    // hasPendingBindings()
    //----------------------------------------------------------------------------------------------

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, so both the initial -1 and the 1 set by invalidateAll()
            // make this true. Only executeBindings() makes it false.
            return mDirtyFlags != 0;
        }
    }

    //----------------------------------------------------------------------------------------------
    // invalidateAll()
    //----------------------------------------------------------------------------------------------

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0 and drops whatever bits were there before. The value is then 1, so
            // hasPendingBindings() reports true until executeBindings() runs.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so requestRebind() does not run while invalidateAll() holds this instance's
        // monitor.
        requestRebind();
    }

    /**
     * This layout declares no variables, so every variable id is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so no field change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

} //end class DayEntryBinding

//######################################################################################################################

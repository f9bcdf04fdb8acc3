/*
 * Holds direct references to the views of a main screen layout so callers reach them as fields
 * instead of looking them up by id. The constructor receives the views already resolved and copies
 * each one into a final field. It then fills a second group of fields that are extra names for
 * views from the first group, not new views. All fields are final and set only here, so a subclass
 * must supply every view when it calls this constructor. The binding registers no observable
 * fields, which is why it passes zero to the data-binding base.
 */
package app.databinding;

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
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelleria.daylee.view.CustomMaxWidthLinearLayout;
import com.github.clans.fab.FloatingActionButton;
import com.pelleria.daylee.view.CutFloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Abstract, so ViewDataBinding's abstract methods such as executeBindings, setVariable and
 * invalidateAll are left to a concrete subclass. That subclass also resolves the views and passes
 * them to the constructor below.
 */
public abstract class MainLayoutBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final CardView cardView;

  public final CoordinatorLayout coordinatorLayout;

  public final CustomMaxWidthLinearLayout maxWidthLayout;

  public final CustomMaxWidthLinearLayout maxWidthLayout2;

  /**
   * Filled from the constructor's inputEditText parameter. The two names differ, which matters
   * when matching arguments to fields.
   */
  public final TextInputEditText labelText;

  public final EditText editText;

  public final FloatingActionButton fab;

  public final CircularProgressBar progressBar;

  /**
   * The numbered fab parameters do not land in fields with matching numbers: fab2 becomes
   * actionButtonFifth, fab3 actionButtonFourth, fab4 actionButtonThird, fab6 actionButtonSecond
   * and fab7 locationButton.
   */
  public final FloatingActionButton actionButtonFifth;

  public final FloatingActionButton actionButtonFourth;

  public final FloatingActionButton actionButtonThird;

  /**
   * Filled from fab5 and also reachable as actionButtonFirst, which the constructor sets to this
   * same view object.
   */
  public final FloatingActionButton fab5;

  public final FloatingActionButton actionButtonSecond;

  public final FloatingActionButton locationButton;

  /**
   * Filled from extendedFab and also exposed as cuttingActionButton, so both fields name one
   * button.
   */
  public final ExtendedFloatingActionButton addButton;

  /**
   * Also exposed as favoriteButton; frameLayout2 and frameLayout3 have no second name.
   */
  public final FrameLayout frameLayout;

  public final FrameLayout frameLayout2;

  public final FrameLayout frameLayout3;

  /**
   * The ten activity icons arrive as imageView1 to imageView10 in string order of their names. So
   * imageView1 fills activityIcon1, imageView2 fills activityIcon10, and imageView3 fills
   * activityIcon2.
   */
  public final ImageView activityIcon1;

  public final ImageView activityIcon10;

  public final ImageView activityIcon2;

  public final ImageView activityIcon3;

  public final ImageView activityIcon4;

  public final ImageView activityIcon5;

  public final ImageView activityIcon6;

  public final ImageView activityIcon7;

  public final ImageView activityIcon8;

  public final ImageView activityIcon9;

  /**
   * cuttingOverlay and favoriteIcon take imageView11 and imageView12. The five mood icons then
   * take imageView13 to imageView17 in plain number order.
   */
  public final ImageView cuttingOverlay;

  public final ImageView favoriteIcon;

  public final ImageView moodIcon1;

  public final ImageView moodIcon2;

  public final ImageView moodIcon3;

  public final ImageView moodIcon4;

  public final ImageView moodIcon5;

  /**
   * Filled in the same 1, 10, 2, 3 order as the icons, so linearLayout2 becomes activityItem10 and
   * linearLayout3 becomes activityItem2. Items 1, 2, 7, 8, 9 and 10 also receive second names
   * further down.
   */
  public final LinearLayout activityItem1;

  public final LinearLayout activityItem10;

  public final LinearLayout activityItem2;

  public final LinearLayout activityItem3;

  public final LinearLayout activityItem4;

  public final LinearLayout activityItem5;

  public final LinearLayout activityItem6;

  public final LinearLayout activityItem7;

  public final LinearLayout activityItem8;

  public final LinearLayout activityItem9;

  /**
   * linearLayout11 to linearLayout15 fill moodItem1 to moodItem5 in order. moodItem3 is also
   * exposed as previous, and moodItem5 as moodView.
   */
  public final LinearLayout moodItem1;

  public final LinearLayout moodItem2;

  public final LinearLayout moodItem3;

  public final LinearLayout moodItem4;

  public final LinearLayout moodItem5;

  public final LottieAnimationView cuttingAnimation;

  public final NestedScrollView nestedScrollView;

  public final RelativeLayout relativeLayout;

  public final TextInputLayout textInputLayout;

  public final Toolbar toolbar;

  /**
   * textView2 fills activityTitle10 here as well. textView11 is moreActivitiesButton, textView12
   * to textView16 are the mood titles, and textView17 is moreMoodsButton.
   */
  public final TextView activityTitle1;

  public final TextView activityTitle10;

  public final TextView activityTitle2;

  public final TextView activityTitle3;

  public final TextView activityTitle4;

  public final TextView activityTitle5;

  public final TextView activityTitle6;

  public final TextView activityTitle7;

  public final TextView activityTitle8;

  public final TextView activityTitle9;

  public final TextView moreActivitiesButton;

  public final TextView moodTitle1;

  public final TextView moodTitle2;

  public final TextView moodTitle3;

  public final TextView moodTitle4;

  public final TextView moodTitle5;

  public final TextView moreMoodsButton;

    /**
     * From here on, every field except the two create-mode views is a second name for a view
     * already stored above. A change made through either name affects the same view object.
     */
    public final android.widget.RelativeLayout createModeView;

    public final android.widget.RelativeLayout createModeSecondaryView;

    public final FloatingActionButton actionButtonFirst;

    public final LinearLayout activityOptionOne;

    public final LinearLayout activityOptionTwo;

    public final LinearLayout activityView;

    public final LinearLayout firstActivityButton;

    public final LinearLayout secondActivityButton;

    public final LinearLayout thirdActivityButton;

    public final LinearLayout moodView;

    public final LinearLayout previous;

    /**
     * Same object as fab, narrowed to CutFloatingActionButton by a cast in the constructor.
     */
    public final CutFloatingActionButton cutButton;

    public final CircularProgressBar cutProgressBar;

    public final ExtendedFloatingActionButton cuttingActionButton;

    public final FrameLayout favoriteButton;

    public final EditText noteText;

    public final NestedScrollView scrollView;

  /**
   * Every argument is matched to a field by position. A caller that swaps two arguments of the
   * same type, such as two ImageViews, still compiles but swaps the views the fields point to.
   */
  public MainLayoutBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, CardView cardView,
      CoordinatorLayout coordinatorLayout,
      CustomMaxWidthLinearLayout maxWidthLayout,
      CustomMaxWidthLinearLayout maxWidthLayout2, TextInputEditText inputEditText,
      EditText editText, FloatingActionButton fab,
      CircularProgressBar progressBar, FloatingActionButton fab2,
      FloatingActionButton fab3, FloatingActionButton fab4,
      FloatingActionButton fab5, FloatingActionButton fab6,
      FloatingActionButton fab7, ExtendedFloatingActionButton extendedFab,
      FrameLayout frameLayout, FrameLayout frameLayout2,
      FrameLayout frameLayout3, ImageView imageView1,
      ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, ImageView imageView7,
      ImageView imageView8, ImageView imageView9, ImageView imageView10,
      ImageView imageView11, ImageView imageView12, ImageView imageView13,
      ImageView imageView14, ImageView imageView15, ImageView imageView16,
      ImageView imageView17,
      LinearLayout linearLayout1, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout linearLayout4,
      LinearLayout linearLayout5, LinearLayout linearLayout6,
      LinearLayout linearLayout7, LinearLayout linearLayout8,
      LinearLayout linearLayout9, LinearLayout linearLayout10,
      LinearLayout linearLayout11, LinearLayout linearLayout12,
      LinearLayout linearLayout13, LinearLayout linearLayout14,
      LinearLayout linearLayout15, LottieAnimationView lottieView,
      NestedScrollView nestedScrollView, RelativeLayout relativeLayout,
      TextInputLayout textInputLayout, Toolbar toolbar,
      TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9,
      TextView textView10, TextView textView11, TextView textView12,
      TextView textView13, TextView textView14, TextView textView15,
      TextView textView16, TextView textView17, android.widget.RelativeLayout createModeView, android.widget.RelativeLayout createModeSecondaryView) {
    // Passes zero local observable fields, so the base class keeps no observer slots for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.cardView = cardView;
    this.coordinatorLayout = coordinatorLayout;
    this.maxWidthLayout = maxWidthLayout;
    this.maxWidthLayout2 = maxWidthLayout2;
    this.labelText = inputEditText;
    this.editText = editText;
    this.fab = fab;
    this.progressBar = progressBar;
    this.actionButtonFifth = fab2;
    this.actionButtonFourth = fab3;
    this.actionButtonThird = fab4;
    this.fab5 = fab5;
    this.actionButtonSecond = fab6;
    this.locationButton = fab7;
    this.addButton = extendedFab;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.activityIcon1 = imageView1;
    this.activityIcon10 = imageView2;
    this.activityIcon2 = imageView3;
    this.activityIcon3 = imageView4;
    this.activityIcon4 = imageView5;
    this.activityIcon5 = imageView6;
    this.activityIcon6 = imageView7;
    this.activityIcon7 = imageView8;
    this.activityIcon8 = imageView9;
    this.activityIcon9 = imageView10;
    this.cuttingOverlay = imageView11;
    this.favoriteIcon = imageView12;
    this.moodIcon1 = imageView13;
    this.moodIcon2 = imageView14;
    this.moodIcon3 = imageView15;
    this.moodIcon4 = imageView16;
    this.moodIcon5 = imageView17;
    this.activityItem1 = linearLayout1;
    this.activityItem10 = linearLayout2;
    this.activityItem2 = linearLayout3;
    this.activityItem3 = linearLayout4;
    this.activityItem4 = linearLayout5;
    this.activityItem5 = linearLayout6;
    this.activityItem6 = linearLayout7;
    this.activityItem7 = linearLayout8;
    this.activityItem8 = linearLayout9;
    this.activityItem9 = linearLayout10;
    this.moodItem1 = linearLayout11;
    this.moodItem2 = linearLayout12;
    this.moodItem3 = linearLayout13;
    this.moodItem4 = linearLayout14;
    this.moodItem5 = linearLayout15;
    this.cuttingAnimation = lottieView;
    this.nestedScrollView = nestedScrollView;
    this.relativeLayout = relativeLayout;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
    this.activityTitle1 = textView1;
    this.activityTitle10 = textView2;
    this.activityTitle2 = textView3;
    this.activityTitle3 = textView4;
    this.activityTitle4 = textView5;
    this.activityTitle5 = textView6;
    this.activityTitle6 = textView7;
    this.activityTitle7 = textView8;
    this.activityTitle8 = textView9;
    this.activityTitle9 = textView10;
    this.moreActivitiesButton = textView11;
    this.moodTitle1 = textView12;
    this.moodTitle2 = textView13;
    this.moodTitle3 = textView14;
    this.moodTitle4 = textView15;
    this.moodTitle5 = textView16;
    this.moreMoodsButton = textView17;
        // These two are the only fields past the first group that come from their own parameters
        // rather than copying another field.
        this.createModeView = createModeView;
        this.createModeSecondaryView = createModeSecondaryView;
        // Each right-hand side reads a final field that must already be assigned, so this block
        // has to stay after all the assignments above. For example, actionButtonFirst copies fab5,
        // which was set from the fab5 parameter.
        this.actionButtonFirst = this.fab5;
        this.activityOptionOne = this.activityItem1;
        this.activityOptionTwo = this.activityItem7;
        this.activityView = this.activityItem10;
        this.firstActivityButton = this.activityItem2;
        this.secondActivityButton = this.activityItem8;
        this.thirdActivityButton = this.activityItem9;
        this.moodView = this.moodItem5;
        this.previous = this.moodItem3;
        // The cast throws ClassCastException unless the view passed as fab is a
        // CutFloatingActionButton. Constructing this binding therefore requires that view type.
        this.cutButton = (CutFloatingActionButton) this.fab;
        this.cutProgressBar = this.progressBar;
        this.cuttingActionButton = this.addButton;
        this.favoriteButton = this.frameLayout;
        this.noteText = this.editText;
        this.scrollView = this.nestedScrollView;
  }
}

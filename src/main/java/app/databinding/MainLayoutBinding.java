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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Abstract holder for the main layout's views: it only keeps references, and a subclass finds the
 * views and passes them in through the constructor.
 */
public abstract class MainLayoutBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final CardView cardView;

  public final CoordinatorLayout coordinatorLayout;

  public final CustomMaxWidthLinearLayout maxWidthLayout;

  public final CustomMaxWidthLinearLayout maxWidthLayout2;

  public final TextInputEditText inputEditText;

  public final EditText editText;

  /**
   * fab and fab2 to fab7 are the com.github.clans.fab FloatingActionButton, not the Material one.
   * Only extendedFab is a Material button, so Material FAB methods do not apply to these fields.
   */
  public final FloatingActionButton fab;

  public final CircularProgressBar progressBar;

  public final FloatingActionButton fab2;

  public final FloatingActionButton fab3;

  public final FloatingActionButton fab4;

  public final FloatingActionButton fab5;

  public final FloatingActionButton fab6;

  public final FloatingActionButton fab7;

  public final ExtendedFloatingActionButton extendedFab;

  public final FrameLayout frameLayout;

  public final FrameLayout frameLayout2;

  public final FrameLayout frameLayout3;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ImageView imageView4;

  public final ImageView imageView5;

  public final ImageView imageView6;

  public final ImageView imageView7;

  public final ImageView imageView8;

  public final ImageView imageView9;

  public final ImageView imageView10;

  public final ImageView imageView11;

  public final ImageView imageView12;

  public final ImageView imageView13;

  public final ImageView imageView14;

  public final ImageView imageView15;

  public final ImageView imageView16;

  public final ImageView imageView17;

  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout4;

  public final LinearLayout linearLayout5;

  public final LinearLayout linearLayout6;

  public final LinearLayout linearLayout7;

  public final LinearLayout linearLayout8;

  public final LinearLayout linearLayout9;

  public final LinearLayout linearLayout10;

  public final LinearLayout linearLayout11;

  public final LinearLayout linearLayout12;

  public final LinearLayout linearLayout13;

  public final LinearLayout linearLayout14;

  public final LinearLayout linearLayout15;

  public final LottieAnimationView lottieView;

  public final NestedScrollView nestedScrollView;

  public final RelativeLayout relativeLayout;

  public final TextInputLayout textInputLayout;

  public final Toolbar toolbar;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView12;

  public final TextView textView13;

  public final TextView textView14;

  public final TextView textView15;

  public final TextView textView16;

  public final TextView textView17;

  /**
   * Arguments are matched by position, and many share a type (17 ImageViews, 15 LinearLayouts, 17
   * TextViews, 7 clans FABs). Two swapped views of the same type still compile and are silently
   * wired to the wrong fields. When adding or removing a view, keep every subclass call in the
   * same order as this parameter list.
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
      TextView textView16, TextView textView17) {
    // The 0 is the number of observed local fields. This binding watches no observable values, so
    // it registers no change listeners.
    super(_bindingComponent, _root, 0);
    // Each field is final and assigned exactly once here. Code holding one of these references
    // keeps the same view for the life of the binding.
    this.appBar = appBar;
    this.cardView = cardView;
    this.coordinatorLayout = coordinatorLayout;
    this.maxWidthLayout = maxWidthLayout;
    this.maxWidthLayout2 = maxWidthLayout2;
    this.inputEditText = inputEditText;
    this.editText = editText;
    this.fab = fab;
    this.progressBar = progressBar;
    this.fab2 = fab2;
    this.fab3 = fab3;
    this.fab4 = fab4;
    this.fab5 = fab5;
    this.fab6 = fab6;
    this.fab7 = fab7;
    this.extendedFab = extendedFab;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.lottieView = lottieView;
    this.nestedScrollView = nestedScrollView;
    this.relativeLayout = relativeLayout;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
  }
}

/*
 * Binds a settings screen layout whose views are found by position rather than through binding
 * variables. A static table maps each view id to a slot in an array, the public constructor asks
 * the data-binding library to fill that array from the inflated root, and the private constructor
 * hands typed slots to the base binding. The remaining methods keep a dirty flag with no
 * expressions behind it, so a rebind only clears the flag. Construction ends by tagging the root
 * and calling invalidateAll, which schedules the first, empty, binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelleria.daylee.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class SettingsFragmentBinding extends SettingsBaseBinding {
  /**
   * Keys are view ids and values are slot indexes in the bindings array. Slot 0 is left for the
   * root, which is why numbering starts at 1, and the highest index, 64, needs an array of 65.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_container, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.tv_theme, 4);
    sViewsWithIds.put(R.id.shimmer_layout_theme, 5);
    sViewsWithIds.put(R.id.iv_needed_for_shimmer_1, 6);
    sViewsWithIds.put(R.id.rg_color_theme, 7);
    sViewsWithIds.put(R.id.rb_system, 8);
    sViewsWithIds.put(R.id.rb_white, 9);
    sViewsWithIds.put(R.id.rb_dark, 10);
    sViewsWithIds.put(R.id.rb_purple, 11);
    sViewsWithIds.put(R.id.tv_language, 12);
    sViewsWithIds.put(R.id.shimmer_layout_language, 13);
    sViewsWithIds.put(R.id.iv_needed_for_shimmer_5, 14);
    sViewsWithIds.put(R.id.rg_language, 15);
    sViewsWithIds.put(R.id.rb_english, 16);
    sViewsWithIds.put(R.id.rb_czech, 17);
    sViewsWithIds.put(R.id.rb_spanish, 18);
    sViewsWithIds.put(R.id.rb_french, 19);
    sViewsWithIds.put(R.id.rb_russian, 20);
    sViewsWithIds.put(R.id.tv_reminders, 21);
    sViewsWithIds.put(R.id.shimmer_layout_reminders, 22);
    sViewsWithIds.put(R.id.iv_needed_for_shimmer_2, 23);
    sViewsWithIds.put(R.id.ll_assistant, 24);
    sViewsWithIds.put(R.id.rl_reminder, 25);
    sViewsWithIds.put(R.id.chb_clip_reminder, 26);
    sViewsWithIds.put(R.id.tv_newsletters, 27);
    sViewsWithIds.put(R.id.shimmer_layout_newsletters, 28);
    sViewsWithIds.put(R.id.iv_needed_for_shimmer_6, 29);
    sViewsWithIds.put(R.id.ll_newsletters, 30);
    sViewsWithIds.put(R.id.rl_newsletters, 31);
    sViewsWithIds.put(R.id.chb_send_newsletters, 32);
    sViewsWithIds.put(R.id.tv_clips, 33);
    sViewsWithIds.put(R.id.shimmer_layout_clips, 34);
    sViewsWithIds.put(R.id.iv_needed_for_shimmer_8, 35);
    sViewsWithIds.put(R.id.ll_clips, 36);
    sViewsWithIds.put(R.id.rl_clips_fast_scroll, 37);
    sViewsWithIds.put(R.id.tv_clips_fast_scroll, 38);
    sViewsWithIds.put(R.id.sb_clips_fast_scroll, 39);
    sViewsWithIds.put(R.id.tv_clips_fast_scroll_force, 40);
    sViewsWithIds.put(R.id.chb_clips_fast_scroll_force, 41);
    sViewsWithIds.put(R.id.tv_movie, 42);
    sViewsWithIds.put(R.id.shimmer_layout_movie, 43);
    sViewsWithIds.put(R.id.iv_needed_for_shimmer_3, 44);
    sViewsWithIds.put(R.id.ll_movie, 45);
    sViewsWithIds.put(R.id.rl_movie_ending, 46);
    sViewsWithIds.put(R.id.tv_movie_value, 47);
    sViewsWithIds.put(R.id.chb_movie_ending, 48);
    sViewsWithIds.put(R.id.tv_camera, 49);
    sViewsWithIds.put(R.id.shimmer_layout_camera, 50);
    sViewsWithIds.put(R.id.iv_needed_for_shimmer_4, 51);
    sViewsWithIds.put(R.id.ll_camera, 52);
    sViewsWithIds.put(R.id.rl_camera_save_files, 53);
    sViewsWithIds.put(R.id.tv_camera_save_files_value, 54);
    sViewsWithIds.put(R.id.chb_camera_save_files, 55);
    sViewsWithIds.put(R.id.tv_ads_title, 56);
    sViewsWithIds.put(R.id.shimmer_layout_ads, 57);
    sViewsWithIds.put(R.id.iv_needed_for_shimmer_7, 58);
    sViewsWithIds.put(R.id.ll_ads, 59);
    sViewsWithIds.put(R.id.tv_ads_get_premium, 60);
    sViewsWithIds.put(R.id.tv_ads_consent, 61);
    sViewsWithIds.put(R.id.fl_progress, 62);
    sViewsWithIds.put(R.id.iv_progress_overlay, 63);
    sViewsWithIds.put(R.id.lottie_progress, 64);
  }

  /**
   * Bit mask of pending rebind work. Starting at -1 sets every bit, so the binding counts as
   * pending even before invalidateAll narrows it to a single bit. It is read and written only
   * inside synchronized(this).
   */
  public long mDirtyFlags = -1L;

  /**
   * Read from slot 0 of the bindings array, the layout's root view.
   */
  public final FrameLayout rootLayout;

  /**
   * The slot count 65 covers indexes 0 to 64 from the table. The null argument tells mapBindings
   * that there are no included layouts to map.
   */
  public SettingsFragmentBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 65, null, sViewsWithIds));
  }

  private SettingsFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the type the base constructor expects at that position, so a layout
    // whose view at that id has another type fails here with ClassCastException. The base takes
    // views by position, so swapping two same-typed arguments would silently swap the fields they
    // reach.
    super(bindingComponent, root,
        (CheckBox) bindings[55],
        (CheckBox) bindings[26],
        (AppCompatCheckBox) bindings[41],
        (CheckBox) bindings[48],
        (CheckBox) bindings[32],
        (FrameLayout) bindings[62],
        (ImageView) bindings[63],
        (LinearLayout) bindings[59],
        (LinearLayout) bindings[1],
        (LottieAnimationView) bindings[64],
        (RadioButton) bindings[17],
        (RadioButton) bindings[10],
        (RadioButton) bindings[16],
        (RadioButton) bindings[19],
        (RadioButton) bindings[11],
        (RadioButton) bindings[20],
        (RadioButton) bindings[18],
        (RadioButton) bindings[8],
        (RadioButton) bindings[9],
        (RadioGroup) bindings[7],
        (RadioGroup) bindings[15],
        (RelativeLayout) bindings[53],
        (RelativeLayout) bindings[46],
        (RelativeLayout) bindings[31],
        (RelativeLayout) bindings[25],
        (SwitchCompat) bindings[39],
        (ScrollView) bindings[3],
        (ShimmerLayout) bindings[57],
        (ShimmerLayout) bindings[50],
        (ShimmerLayout) bindings[13],
        (ShimmerLayout) bindings[43],
        (ShimmerLayout) bindings[28],
        (ShimmerLayout) bindings[22],
        (ShimmerLayout) bindings[5],
        (Toolbar) bindings[2],
        (TextView) bindings[61],
        (TextView) bindings[60],
        (TextView) bindings[56],
        (TextView) bindings[49],
        (TextView) bindings[38],
        (TextView) bindings[40],
        (TextView) bindings[12],
        (TextView) bindings[42],
        (TextView) bindings[47],
        (TextView) bindings[27],
        (TextView) bindings[21],
        (TextView) bindings[4],
                (android.widget.LinearLayout) bindings[24],
                (android.widget.RelativeLayout) bindings[37]);
    // Views not kept by the base binding are still type-checked
    ImageView ivNeededForShimmer1 = (ImageView) bindings[6];
    // These locals are discarded after construction; the casts only confirm each view's type.
    ImageView ivNeededForShimmer2 = (ImageView) bindings[23];
    ImageView ivNeededForShimmer3 = (ImageView) bindings[44];
    ImageView ivNeededForShimmer4 = (ImageView) bindings[51];
    ImageView ivNeededForShimmer5 = (ImageView) bindings[14];
    ImageView ivNeededForShimmer6 = (ImageView) bindings[29];
    ImageView ivNeededForShimmer7 = (ImageView) bindings[58];
    ImageView ivNeededForShimmer8 = (ImageView) bindings[35];
    // Slots 24 and 37 were already passed to the base constructor, so these casts check the same
    // two views a second time.
    LinearLayout llAssistant = (LinearLayout) bindings[24];
    LinearLayout llCamera = (LinearLayout) bindings[52];
    LinearLayout llClips = (LinearLayout) bindings[36];
    LinearLayout llMovie = (LinearLayout) bindings[45];
    LinearLayout llNewsletters = (LinearLayout) bindings[30];
    RelativeLayout rlClipsFastScroll = (RelativeLayout) bindings[37];
    ShimmerLayout shimmerLayoutClips = (ShimmerLayout) bindings[34];
    TextView tvCameraSaveFilesValue = (TextView) bindings[54];
    TextView tvClips = (TextView) bindings[33];
    // Slot 0 is filled by mapBindings with the root view itself, so rootLayout and root refer to
    // one object.
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the tag that mapBindings read while collecting views, so the root carries no layout
    // tag afterward.
    this.rootLayout.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so the library can find the existing
    // binding from the view instead of creating another.
    root.setTag(R.id.dataBinding, this);
    // Must come last, after every field is set, because it requests the first rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
}

/*
 * Binds a statistics screen holding a line chart and a pie chart, each with a spinner and an
 * empty-state label. Views come from a 16-slot array that the data-binding library fills using the
 * static id table. The private constructor passes typed slots to the base binding, tags the root
 * with this binding and starts a rebind. The dirty-flag methods track one bit, and executing
 * bindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.pelleria.daylee.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public final class StatisticsFragmentBinding extends ChartsBaseBinding {
  /**
   * Maps 15 view ids to slots 1 to 15. Slot 0 is the root, which is why mapBindings is asked for
   * 16 slots.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.tv_title_moods_cubic, 2);
    sViewsWithIds.put(R.id.cl_mood_chart_cubic, 3);
    sViewsWithIds.put(R.id.ll_chart_mood_cubic_x_axis, 4);
    sViewsWithIds.put(R.id.chart_mood_cubic, 5);
    sViewsWithIds.put(R.id.spinner_moods_cubic, 6);
    sViewsWithIds.put(R.id.iv_spinner_moods_cubic_arrow, 7);
    sViewsWithIds.put(R.id.tv_no_moods, 8);
    sViewsWithIds.put(R.id.tv_title_activities_pie, 9);
    sViewsWithIds.put(R.id.cl_activities_chart_pie, 10);
    sViewsWithIds.put(R.id.chart_activity_pie, 11);
    sViewsWithIds.put(R.id.spinner_activities_pie, 12);
    sViewsWithIds.put(R.id.iv_spinner_activities_pie_arrow, 13);
    sViewsWithIds.put(R.id.tv_no_activities, 14);
    sViewsWithIds.put(R.id.tv_and_much_more, 15);
  }

  /**
   * Starts at -1 so every bit is set and the binding counts as pending before invalidateAll
   * reduces it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public StatisticsFragmentBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private StatisticsFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 5, 6, 11 and 12 are passed twice, once early and once at the end, so the base binding
    // gets each chart and spinner through two parameters. Slot 0, the root, is passed as the
    // ScrollView.
    super(bindingComponent, root,
        (PieChart) bindings[11],
        (LineChart) bindings[5],
        (ImageView) bindings[13],
        (ImageView) bindings[7],
        (LinearLayout) bindings[4],
        (ScrollView) bindings[0],
        (AppCompatSpinner) bindings[12],
        (AppCompatSpinner) bindings[6],
        (EmojiAppCompatTextView) bindings[14],
        (EmojiAppCompatTextView) bindings[8],
                (android.widget.LinearLayout) bindings[1],
                (LineChart) bindings[5],
                (AppCompatSpinner) bindings[6],
                (PieChart) bindings[11],
                (AppCompatSpinner) bindings[12]);
    // Views not kept by the base binding are still type-checked
    ConstraintLayout clActivitiesChartPie = (ConstraintLayout) bindings[10];
    ConstraintLayout clMoodChartCubic = (ConstraintLayout) bindings[3];
    // Slot 1 was already handed to the base constructor; this cast checks the same view as a
    // LinearLayout.
    LinearLayout container = (LinearLayout) bindings[1];
    EmojiAppCompatTextView tvAndMuchMore = (EmojiAppCompatTextView) bindings[15];
    TextView tvTitleActivitiesPie = (TextView) bindings[9];
    TextView tvTitleMoodsCubic = (TextView) bindings[2];
    // Clears the inflation tag through the base class's chartsScroll field before the root is tagged
    // with this binding.
    this.scrollView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Requests the first rebind only after the root is tagged. For this layout that rebind just
    // clears the dirty flag.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // The lock pairs with the one in hasPendingBindings and executeBindings, so all three see a
    // consistent flag.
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
      // Nothing is bound, so clearing the flag is the whole pass; hasPendingBindings then returns
      // false.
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

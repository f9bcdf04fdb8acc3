package app.view;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;

import com.pelleria.daylee.R;

public final class ViewTreeHelper {
  public static String tag;
  public static final int[] signaturePadAttrs;

  /**
   * <p>Set the {@link SavedStateRegistryOwner} associated with this {@link View}.</p>
   *
   * @param view view to set the owner on.
   * @param owner the owner to associate with this view.
   */
  public static void setSavedStateRegistryOwner(View view, SavedStateRegistryOwner owner) {
    // Stored under this tag id, so only lookups by the same id find the owner.
    view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
  }

  static {
    // Order fixes each attribute's position: clearOnDoubleClick is 0 and velocityFilterWeight is
    // 4.
    signaturePadAttrs = new int[]{R.attr.clearOnDoubleClick, R.attr.penColor, R.attr.penMaxWidth, R.attr.penMinWidth, R.attr.velocityFilterWeight};
  }
}

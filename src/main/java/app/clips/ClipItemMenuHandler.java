package app.clips;

import android.view.ContextThemeWrapper;

import com.pelleria.daylee.R;
import com.pelleria.daylee.model.Clip;

import app.adapter.ClipListAdapter;
import app.callbacks.ClipMenuListener;
import app.sync.FontProvider;
import app.sync.ToastHelper;
import app.ui.helpers.UiHelpers;

/**
 * Shows the popup menu of a clip item.
 */
public final class ClipItemMenuHandler implements ClipMenuListener {
    public final ClipsFragment fragment;

    /**
     * Does nothing once the screen is gone or has no parent activity. A null clip only shows a
     * toast asking the user to create a clip first.
     */
    public final void showClipMenu(Clip clip, ClipListAdapter.ClipViewHolder itemHolder) {
        if (!fragment.isScreenAlive() || fragment.getParentActivity() == null) {
            return;
        }

        if (clip == null) {
            ToastHelper.getInstance().showToastResource(fragment.v(), 500, 0, R.string.main_clips_toast_create_clip_first);
            return;
        }

        // A popup menu is attached to currently clicked view.
        androidx.appcompat.widget.r0_2 popupMenu = new androidx.appcompat.widget.r0_2(fragment.v(), itemHolder.rootView);
        popupMenu.a().inflate(R.menu.menu_clip_item, popupMenu.b);
        // The font is applied after inflating, so it reaches the inflated items.
        fragment.getParentActivity().applyMenuFont(popupMenu.b, FontProvider.DEFAULT.get());
        popupMenu.d = new ClipMenuItemClickListener(this, clip, itemHolder);
        // The same popup style is used for both the themed context and the style argument.
        androidx.appcompat.view.menu.h_2 popup = new androidx.appcompat.view.menu.h_2(new ContextThemeWrapper(fragment.v(), UiHelpers.getPopupMenuStyle(fragment.v())), popupMenu.b, itemHolder.rootView, false, UiHelpers.getPopupMenuStyle(fragment.v()));
        popup.d(true);
        popup.f();
    }

    public ClipItemMenuHandler(ClipsFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Opens the popup menu of a clip list item. showClipMenu returns early when the screen is not
 * alive or there is no main activity. If the clip is null, it shows a toast instead. Otherwise it
 * inflates the item menu, applies the regular typeface, attaches a click listener bound to the
 * clip and holder, and shows the menu through MenuPopupHelper.
 */
package app.clips;

import android.view.ContextThemeWrapper;

import com.pelleria.daylee.R;
import com.pelleria.daylee.model.Clip;

import app.adapter.ClipListAdapter;
import app.callbacks.ClipMenuListener;
import app.sync.FontProvider;
import app.sync.ToastHelper;
import app.ui.helpers.UiHelpers;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

/**
 * Shows the popup menu of a clip item.
 */
public final class ClipItemMenuHandler implements ClipMenuListener {
    public final ClipListFragment fragment;

    public final void showClipMenu(Clip clip, ClipListAdapter.ClipViewHolder itemHolder) {
        if (!fragment.isScreenAlive() || fragment.getMainActivity() == null) {
            return;
        }

        if (clip == null) {
            ToastHelper.getInstance().showToastResource(fragment.getContext(), 500, 0, R.string.main_clips_toast_create_clip_first);
            return;
        }

        // A popup menu is attached to currently clicked view.
        PopupMenu popupMenu = new PopupMenu(fragment.getContext(), itemHolder.rootView);
        popupMenu.getMenuInflater().inflate(R.menu.menu_clip_item, popupMenu.getMenu());
        fragment.getMainActivity().applyMenuFont(popupMenu.getMenu(), FontProvider.instance.getRegularTypeface());
        // The fully qualified name is needed because the imported app.callbacks.ClipMenuListener
        // has the same simple name.
        popupMenu.setOnMenuItemClickListener(new app.clips.ClipMenuListener(this, clip, itemHolder));
        // PopupMenu only inflates the menu. MenuPopupHelper shows it anchored to the item root
        // view, using the popup style for both the themed context and the style attribute.
        // setForceShowIcon makes the item icons appear.
        MenuPopupHelper popup = new MenuPopupHelper(new ContextThemeWrapper(fragment.getContext(), UiHelpers.getPopupMenuStyle(fragment.getContext())), (MenuBuilder) popupMenu.getMenu(), itemHolder.rootView, false, UiHelpers.getPopupMenuStyle(fragment.getContext()));
        popup.setForceShowIcon(true);
        popup.show();
    }

    /**
     * The fragment under the name the menu listeners read.
     */
    public final ClipListFragment owner;

    public ClipItemMenuHandler(ClipListFragment fragment) {
        this.fragment = fragment;
        // Both fields hold the same fragment.
        this.owner = fragment;
    }
}

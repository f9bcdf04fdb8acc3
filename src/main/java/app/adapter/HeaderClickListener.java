/*
 * Handles a tap on a week header row. It collects the clips between this header and the next one,
 * keeps those with data, sorts them, and opens a popup menu anchored to the header's overflow
 * icon. The chosen item is handled by a ClipsWeekMenuListener that holds the collected clips. The
 * menu only opens when the fragment's screen is alive and the fragment has a main activity, and
 * each opening is logged as an analytics event.
 */
package app.adapter;

import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.pelleria.daylee.R;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.ListHeader;

import java.util.ArrayList;
import java.util.Collections;

import app.clips.ClipItemMenuHandler;
import app.clips.ClipListFragment;
import app.clips.ClipsWeekMenuListener;

import app.sync.AnalyticsLogger;
import app.sync.FontProvider;

import app.ui.helpers.UiHelpers;

/**
 * Listener for menu button in [Header] object.
 */
public final class HeaderClickListener implements View.OnClickListener {

    public final ClipListAdapter.HeaderViewHolder holder;
    public final ListHeader header;

    public HeaderClickListener(final ClipListAdapter.HeaderViewHolder holder, final ListHeader header) {
        this.holder = holder;
        this.header = header;
    }

    @Override
    public void onClick(View view) {
        ArrayList<Clip> clips = new ArrayList<>();

        // If the header is no longer in the list, indexOf gives -1 and the scan starts at row 0.
        // For a header at index 4, the scan starts at index 5.
        int start = holder.getListAdapter().items.indexOf(header) + 1;

        // Stops at the next header or at the end of the list, so only this header's section is
        // scanned.
        for (int i = start; i < holder.getListAdapter().items.size() && holder.getListAdapter().items.get(i).getViewType() != ClipListAdapter.TYPE_HEADER; i++) {
            // Ad rows are skipped. Every other row in the section is cast to Clip, so sections
            // must contain only clips and ads.
            if (holder.getListAdapter().items.get(i).getViewType() != ClipListAdapter.TYPE_AD) {
                Clip clip = (Clip) holder.getListAdapter().items.get(i);
                if (clip.hasData()) {
                    clips.add(clip);
                }
            }
        }

        // Sorted by Clip's own Comparable ordering.
        Collections.sort(clips);

        ClipItemMenuHandler handler = (ClipItemMenuHandler) holder.getListAdapter().listener;
        ClipListFragment fragment = handler.fragment;

        if (fragment.isScreenAlive()) {
            if (fragment.getMainActivity() != null) {
                PopupMenu popup = new PopupMenu(fragment.getContext(), holder.ivMenu);
                popup.getMenuInflater().inflate(R.menu.menu_clips_cut_week, popup.getMenu());
                fragment.getMainActivity().applyMenuFont(popup.getMenu(), FontProvider.instance.getTypeface());

                popup.setOnMenuItemClickListener(new ClipsWeekMenuListener(handler, clips));

                // A MenuPopupHelper is used instead of popup.show() so the icons can be forced
                // visible and the popup aligned to the end of the anchor.
                MenuPopupHelper popupContextMenu = new MenuPopupHelper(
                        new ContextThemeWrapper(fragment.getMainActivity(), UiHelpers.getPopupMenuStyle(fragment.getContext())),
                        (MenuBuilder) popup.getMenu(),
                        holder.ivMenu,
                        false,
                        UiHelpers.getPopupMenuStyle(fragment.getContext()));
                popupContextMenu.setForceShowIcon(true);
                popupContextMenu.setGravity(Gravity.END);
                popupContextMenu.show();

                // Logged when the menu opens, whether or not the user picks an item.
                AnalyticsLogger.getInstance().logEvent(fragment.getContext(), "ACTION_CREATE_MOVIE_WEEK");
            }

        }
    }
}

/*
 * FragmentStatePagerAdapter that builds one ClipConflictFragment per clip and passes the clip as a
 * parcelable argument. The page count is the public count field, taken from the list size at
 * construction. Every page uses the fixed width fraction given to the constructor.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelleria.daylee.model.Clip;

import java.util.List;

import app.clips.ClipConflictFragment;

public final class ClipPagerAdapter extends FragmentStatePagerAdapter {

    public final float pageWidth;
    public final List<Clip> clips;
    /**
     * The same list as clips.
     */
    public final List<Clip> items;
    public int count;

    public ClipPagerAdapter(FragmentManager fragmentManager,
                            List<Clip> clips,
                            float pageWidth) {

        super(fragmentManager);

        this.clips = clips;
        this.items = clips;

        // A snapshot of the size: later changes to the list only show up in the pager if count is
        // updated as well.
        this.count = clips.size();

        this.pageWidth = pageWidth;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        // Page titles are zero-based, so the first page is "Page 0".
        return "Page " + position;
    }

    @Override
    public Fragment getItem(final int position) {
        // Throws if position is at or beyond clips.size(), for example when count is larger than
        // the current list.
        Clip clip = clips.get(position);

        Fragment fragment = new ClipConflictFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable(ClipConflictFragment.CURRENT_CLIP_KEY, clip);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Always returns POSITION_NONE, so pages are recreated when the data set changes.
     */
    @Override
    public int getItemPosition(final Object object) {
        return POSITION_NONE ;
    }

    @Override
    public float getPageWidth(final int position) {
        // A fraction of the pager width. For example, 0.5 shows two pages side by side, and 1.0
        // fills the pager.
        return pageWidth;
    }
}

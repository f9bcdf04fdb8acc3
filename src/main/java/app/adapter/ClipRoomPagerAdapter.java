/*
 * Supplies a view pager with three ClipFileFragment pages whose tab titles come from string
 * resources. Pages are cached in pages[]. getItem fills a slot on first request, reusing a
 * fragment already registered under the pager's switcher tag before creating a new one.
 * instantiateItem then overwrites the slot with whatever fragment the pager actually attached, and
 * getFragmentAt reaches pages through the same cache.
 */
package app.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.base.ThemedActivity;
import app.clips.ClipFileFragment;

import com.pelleria.daylee.R;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class ClipRoomPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * One slot per title, null until getItem or instantiateItem fills it; positions outside 0 to 2
     * throw ArrayIndexOutOfBoundsException.
     */
    public final Fragment[] pages;
    public final String[] titles;
    public final ThemedActivity host;

    public ClipRoomPagerAdapter(ThemedActivity host) {
        super(host.getSupportFragmentManager());
        this.host = host;
        pages = new Fragment[3];
        titles = new String[3];
        titles[0] = host.getString(R.string.clip_room_1_first_file);
        titles[1] = host.getString(R.string.clip_room_1_second_file);
        titles[2] = host.getString(R.string.clip_room_1_third_file);
    }

    @Override
    public Fragment getItem(int position) {
        if (pages[position] == null) {
            // The tag is built from the pager view id and position, e.g. position 1 gives
            // android:switcher:<vp_pager id>:1, so a fragment the manager already holds is reused
            // instead of duplicated.
            Fragment fragment = host.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_pager + ":" + position);
            if (fragment != null) {
                pages[position] = fragment;
            } else {
                Fragment page = new ClipFileFragment();
                Bundle bundle = new Bundle();
                // The new page learns its own index through this argument.
                bundle.putInt("bundle_current_adapter_page", position);
                page.setArguments(bundle);
                pages[position] = page;
            }
        }
        return pages[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // The superclass may hand back a restored fragment rather than the one getItem built, so
        // the cache is resynced to what is really shown.
        pages[position] = (Fragment) item;
        return item;
    }

    /**
     * The page at position, created on first request like getItem.
     */
    public Fragment getFragmentAt(int position) {
        return getItem(position);
    }

    @Override
    public int getCount() {
        // The page count follows the titles array, which is fixed at three.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

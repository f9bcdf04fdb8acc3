/*
 * Another ClipsCallback over a ClipListFragment that declares no methods and only holds its
 * fragment.
 */
package app.clips;

public final class ConflictFragmentBridge implements ClipListFragment.ClipsCallback {
    public final ClipListFragment fragment;

    public ConflictFragmentBridge(ClipListFragment fragment) {
        this.fragment = fragment;
    }
}

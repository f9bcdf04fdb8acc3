/*
 * Implements ClipListFragment.ClipsCallback but declares no methods, and only keeps the fragment
 * it was built with.
 */
package app.clips;

public final class ClipFragmentBridge implements ClipListFragment.ClipsCallback {
    public final ClipListFragment fragment;

    public ClipFragmentBridge(ClipListFragment fragment) {
        this.fragment = fragment;
    }
}

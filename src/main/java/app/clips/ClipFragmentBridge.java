package app.clips;

/**
 * Holds the clips fragment for this callback and adds no methods of its own.
 */
public final class ClipFragmentBridge implements ClipsFragment.ClipsCallback {
    public final ClipsFragment fragment;

    public ClipFragmentBridge(ClipsFragment fragment) {
        this.fragment = fragment;
    }
}

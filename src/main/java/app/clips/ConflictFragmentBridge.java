package app.clips;

/**
 * Holds the conflict fragment for this callback and adds no methods of its own.
 */
public final class ConflictFragmentBridge implements ConflictFragment.SheetCallbacks {
    public final ConflictFragment fragment;

    public ConflictFragmentBridge(ConflictFragment fragment) {
        this.fragment = fragment;
    }
}

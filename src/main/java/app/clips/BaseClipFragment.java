package app.clips;

import androidx.fragment.app.Fragment;

/** Contains some shared clip fragment methods */
public abstract class BaseClipFragment extends Fragment {
    /**
     * Checks if screen is alive and context is available
     * @return true if clips fragment is alive, false otherwise
     */
    public final boolean isScreenAlive() {
        // This is also false while the host activity is finishing or destroyed, so late callbacks
        // skip UI work.
        return isAdded() && !isDetached() && getContext() != null && getActivity() != null
                && !getActivity().isDestroyed() && !getActivity().isFinishing();
    }

}

/*
 * Collects dialog settings in a self-typed builder and turns them into a BaseDialogFragment. build
 * takes the bundle from prepareArguments, adds the request code and the touch-outside flag,
 * creates fragmentClass through the fragment manager's factory, then sets arguments, request code
 * and cancelability on it. show calls build and shows the result under the given tag.
 */
package dialogs;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.basedialog.BaseDialogFragment;

/**
 * Builds a BaseDialogFragment subclass with its arguments. Subclasses put what the dialog shows
 * into prepareArguments.
 */
public abstract class BaseDialogBuilder<T extends BaseDialogBuilder<T>> {
    public final Context context;
    public final FragmentManager fragmentManager;
    public final Class<? extends BaseDialogFragment> fragmentClass;

    /**
     * The request code handed to the dialog's listeners.
     */
    public int iconRes = -42;
    public boolean cancelable = true;
    /**
     * Lets a touch outside the dialog cancel it.
     */
    public boolean dismissable;

    public BaseDialogBuilder(Context context, FragmentManager fragmentManager, Class<? extends BaseDialogFragment> fragmentClass) {
        // The application context is kept when there is one, so the builder holds no activity; the
        // given context is used only when that is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.fragmentManager = fragmentManager;
        this.fragmentClass = fragmentClass;
    }

    protected Bundle prepareArguments() {
        return new Bundle();
    }

    public BaseDialogFragment build() {
        Bundle args = prepareArguments();
        // The request code travels twice: in the arguments here and in the fragment's requestCode
        // field below.
        args.putInt(BaseDialogFragment.ARG_REQUEST_CODE, iconRes);
        args.putBoolean(BaseDialogFragment.ARG_CANCELABLE_ON_TOUCH_OUTSIDE, dismissable);
        BaseDialogFragment fragment = (BaseDialogFragment) fragmentManager.getFragmentFactory()
                .instantiate(fragmentClass.getClassLoader(), fragmentClass.getName());
        fragment.setArguments(args);
        fragment.requestCode = iconRes;
        // Back-button cancelling comes from cancelable; touch-outside cancelling comes from
        // dismissable, which goes only into the arguments.
        fragment.setCancelable(cancelable);
        return fragment;
    }

    public BaseDialogFragment show(String tag) {
        BaseDialogFragment fragment = build();
        fragment.show(fragmentManager, tag);
        return fragment;
    }
}

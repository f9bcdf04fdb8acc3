package listeners;

import android.view.View;

import com.pelleria.daylee.activity.ClipRoom1Activity;

/**
 * Menu button of ClipRoom1's length menu: opens the length options, or closes them when open.
 */
public final class LengthMenuClickListener implements View.OnClickListener {
    public final ClipRoom1Activity activity;
    public final int kind;

    public LengthMenuClickListener(ClipRoom1Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.lengthMenu.toggle(true);
    }
}

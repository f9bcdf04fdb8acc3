/*
 * Layout whose static fields carry the clip-list controller and the filtered clips between the
 * filter task, the apply button and the mode toggle.
 */
package app.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.model.Clip;

import java.util.ArrayList;

import app.clips.ClipListFragment;

public class ClipListLayout extends LinearLayout {
    public MainActivity activity;
    public static ClipListFragment.ClipsCallback controller;
    public static ArrayList<Clip> clips;
    public static Clip rangeStart;
    public static Clip rangeEnd;

    public ClipListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This cast throws if the layout is inflated with any context other than a MainActivity.
        activity = (MainActivity) context;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }
}

/*
 * Routes a click to one of five actions, chosen by the kind given at construction; the host is
 * cast in each branch to the type that branch expects. Kind 0 runs the main action of the page
 * shown in ChooseFileActivity: it opens the camera for the video and image pages, and for the
 * drawing and text pages it turns the input into a bitmap and passes it to applyDrawingBitmap. The
 * other kinds pick an activity item, open the FAQ, toggle the FAB menu, or build a movie from the
 * clips selected in a bottom sheet through the static controller in ClipListLayout.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.ChooseFileActivity;
import com.pelleria.daylee.activity.ClipRoom2Activity;
import com.pelleria.daylee.activity.CloudActivity;
import com.pelleria.daylee.activity.FaqActivity;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.view.BottomSheetContentClips;
import com.github.clans.fab.FloatingActionMenu;
import com.github.gcacace.signaturepad.views.SignaturePad;

import java.util.ArrayList;

import app.clips.ChooseFileFragment;
import app.clips.ChooseFileImageFragment;
import app.clips.ChooseFileTextFragment;
import app.clips.ChooseFileVideoFragment;
import app.clips.ClipFragmentBridge;
import app.clips.ClipListFragment;
import app.clips.MediaFragment;
import app.preview.ClipListLayout;
import app.sync.AnalyticsLogger;
import app.sync.ToastHelper;
import app.ui.helpers.UiHelpers;

public final class MainClickListener2 implements View.OnClickListener {
    public final Object host;
    public final int kind;

    public MainClickListener2(Object instance, int kind) {
        this.kind = kind;
        host = instance;
    }

    @Override
    public final void onClick(View v) {
        // Set only on the drawing and text paths, and left null there when the input is empty.
        Bitmap drawingBitmap;
        switch (kind){
            case 0: {
                ChooseFileActivity activity = (ChooseFileActivity) host;
                MediaFragment fragment = activity.currentFragment;
                if (fragment instanceof ChooseFileVideoFragment) {
                    // Video and image pages start the camera with different request codes, so the
                    // result can be told apart when it returns.
                    activity.launchCamera(500);
                } else if (fragment instanceof ChooseFileImageFragment) {
                    activity.launchCamera(501);
                } else {
                    int callbackId;
                    if (fragment instanceof ChooseFileFragment) {
                        ChooseFileFragment drawingFragment = (ChooseFileFragment) fragment;
                        drawingBitmap = null;
                        if (drawingFragment.binding != null) {
                            SignaturePad signaturePad = drawingFragment.binding.signaturePad;
                            // An empty pad yields a null bitmap rather than a blank one, and
                            // applyDrawingBitmap receives that null.
                            if (!signaturePad.isEmpty()) {
                                drawingBitmap = signaturePad.getTransparentSignatureBitmap();
                            }
                        }
                        callbackId = 502;
                    } else {
                        if (!(fragment instanceof ChooseFileTextFragment)) {
                            // Any other fragment type ends the click here without calling
                            // applyDrawingBitmap.
                            return;
                        }
                        ChooseFileTextFragment f = (ChooseFileTextFragment) fragment;
                        drawingBitmap = null;
                        // A bitmap is rendered only when the binding exists and the text is
                        // non-empty; otherwise null is passed with code 503.
                        if (f.binding != null && f.binding.textInput.getText() != null && !f.binding.textInput.getText().toString().isEmpty()) {
                            // The cursor is hidden before drawing so it does not appear in the
                            // captured image.
                            f.binding.textInput.setCursorVisible(false);
                            View drawingContainer = f.binding.textContainer;
                            if (drawingContainer != null) {
                                // The container is laid out at the origin using its measured size,
                                // so drawing into the canvas starts at the top-left corner of the
                                // bitmap.
                                drawingContainer.layout(0, 0, drawingContainer.getMeasuredWidth(), drawingContainer.getMeasuredHeight());
                                // ARGB_8888 keeps the alpha channel, so areas that nothing is
                                // painted on stay transparent.
                                drawingBitmap = Bitmap.createBitmap(drawingContainer.getMeasuredWidth(), drawingContainer.getMeasuredHeight(),
                                        Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(drawingBitmap);
                                Drawable background = drawingContainer.getBackground();
                                if (background != null) {
                                    // The background drawable is painted first and the view is
                                    // then drawn over it.
                                    background.draw(canvas);
                                }
                                drawingContainer.draw(canvas);
                            }
                        }
                        callbackId = 503;
                    }
                    activity.applyDrawingBitmap(drawingBitmap, callbackId);
                }
                break;
            }
            case 1: {
                ClipRoom2Activity activity = (ClipRoom2Activity) host;
                // The tag of activityItem4 must hold an Integer for the cast and the unboxing to
                // succeed.
                activity.setActivity((Integer) activity.binding.activityItem4.getTag());
                AnalyticsLogger.getInstance().logEvent(activity, "ACTION_CLIP_ROOM_2_SET_ACTIVITY");
                break;
            }
            case 2: {
                CloudActivity activity = (CloudActivity) host;
                int requestCode = CloudActivity.NONE;
                // The FAQ is not opened when UiHelpers reports a robo tester.
                if (!UiHelpers.isRoboTester(activity)) {
                    Intent intent = FaqActivity.createIntent(activity);
                    activity.startActivity(intent);
                }
                break;
            }
            case 3: {
                MainActivity activity = (MainActivity) host;
                FloatingActionMenu menu = activity.binding.fabMenu;
                // The event is logged only when the menu is opened, not when it is closed.
                if (menu.isOpened()) {
                    menu.close(true);
                } else {
                    menu.open(true);
                    AnalyticsLogger.getInstance().logEvent(activity, "ACTION_CREATE_MOVIE");
                }
                break;
            }
            default: {
                BottomSheetContentClips content = (BottomSheetContentClips) host;

                // With a null or empty clips2, the movie is not built and an error toast is shown
                // instead.
                if (content.clips2 != null && !content.clips2.isEmpty()) {
                    // The callback comes from a static field of ClipListLayout and may be null, in
                    // which case the click does nothing.
                    ClipListFragment.ClipsCallback callback = ClipListLayout.controller;
                    if (callback != null) {
                        ArrayList<Clip> clips1 = ClipListLayout.clips;
                        ArrayList<Clip> clips2 = content.clips2;
                        // The callback must be a ClipFragmentBridge, because its fragment is
                        // needed for the checks and calls below.
                        ClipFragmentBridge bridge = (ClipFragmentBridge) callback;
                        // All of the steps are skipped if the fragment's screen is gone or it has
                        // no MainActivity.
                        if (bridge.fragment.isScreenAlive() && bridge.fragment.getMainActivity() != null) {
                            // Selection is reset to ClipListLayout's clip list, while the movie
                            // itself is built from the sheet's own clips2 list.
                            bridge.fragment.setSelectedClips(clips1, false);
                            bridge.fragment.getMainActivity().createMovie(clips2);
                            bridge.fragment.closeClipsSheet();
                            AnalyticsLogger.getInstance().logEvent(bridge.fragment.getContext(), "ACTION_CREATE_MOVIE_CUSTOM");
                        }
                    }
                } else {
                    ToastHelper.getInstance().showToastOnMainThread(content.getContext(), 500, 1, content.getContext().getString(R.string.main_clips_toast_bts_compile_error));
                }
                break;
            }
        }
    }
}

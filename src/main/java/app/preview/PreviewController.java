/*
 * Plays a clip's source video in a small frame the user can drag, and loops a chosen segment of
 * it. showPreview picks one of three paths: restart a loop that is running, start the loop on a
 * surface that already exists, or call openSurface to build the surface first. When the texture
 * becomes available, openSurface creates and prepares a MediaPlayer and attaches error and
 * prepared listeners. PlaybackRunner then loops: it seeks to the start, plays, grows a progress
 * overlay and reposts itself after the segment length. The clip parameters for `position` supply
 * the frame's place, size and source file, and drags write the new place back into them. Fields
 * such as previewFrame, textureView, touchView, animatorSet, clipViewModel and playback are
 * assigned from outside and must be set before the methods that use them run.
 */
package app.preview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelleria.daylee.activity.ClipRoom1Activity;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.Clip;

import java.io.IOException;

import app.clip.dao.ClipViewModel2;
import app.logging.ErrorLogger;
import app.sync.AnalyticsLogger;
import app.ui.helpers.UiHelpers;
import app.util.AppInfo;

public final class PreviewController {

    public final Context context;
    public final ViewGroup container;
    /**
     * The one alpha animation on the frame; fadeIn and fadeOut cancel it before replacing it, so
     * it must be non-null before either is first called.
     */
    public AnimatorSet animatorSet;

    /**
     * Frame that holds the texture and touch views; an alpha of exactly 0 is what isPreviewHidden
     * treats as hidden.
     */
    public FrameLayout previewFrame;

    /**
     * Its currentClip gives, per position, the preview place and size, rotation, orientation, file
     * type, lengths and source path that every part of the controller reads.
     */
    public ClipViewModel2 clipViewModel;
    /**
     * The view model as the activity hands it over; it also sets clipViewModel to it.
     */
    public ClipViewModel2 clipSource;

    public TextureView textureView;
    public View touchView;
    /**
     * Progress bar: run() scales it on X from 0 to 1 over each pass, and pause and seek set it to
     * GONE.
     */
    public View overlayView;
    /**
     * Becomes non-null once the texture reports it is available, and release() clears it;
     * showPreview uses it to tell whether openSurface is still needed.
     */
    public Surface surface;
    /**
     * Index of the clip parameters the frame shows, set by layoutPreview; this is not
     * PlaybackRunner.position, which is a start time in milliseconds.
     */
    public int position;

    public MediaPlayer player;

    /**
     * Half the gap between stored preview width and height, set in layoutPreview; for 1080 by 1920
     * it is |1080 - 1920| / 2 = 420. Layout and drag bounds use it only when rotation is 301 or
     * 302.
     */
    public int letterboxOffset = 0;

    public int spareOffset = 0;

    public PlaybackRunner playback;
    public PreviewTouchListener touchListener;

    /**
     * The parent view is kept as container, whose width and height bound every drag.
     */
    public PreviewController(Context context, ViewGroup parentViewToDetectTouch) {
        this.context = context;
        this.container = parentViewToDetectTouch;
    }

    /**
     * Fades the frame from 1 to 0 over 500 ms, then detaches the touch listener so a hidden frame
     * can no longer be dragged or tapped.
     */
    public void fadeOut() {
        if (previewFrame == null) return;
        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(previewFrame, View.ALPHA, 1, 0).setDuration(500);
        animatorSet.cancel();
        animatorSet = new AnimatorSet();
        animatorSet.play(fadeOutAnimator);
        animatorSet.start();
        if (touchView != null) {
            touchView.setClickable(false);
            touchView.setOnTouchListener(null);
        }
    }

    /**
     * The touch listener is created on the first fadeIn and reused after that, so its bar insets
     * are read only once.
     */
    public void fadeIn() {
        if (previewFrame == null) return;
        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(previewFrame, View.ALPHA, 0, 1).setDuration(500);
        animatorSet.cancel();
        animatorSet = new AnimatorSet();
        animatorSet.play(fadeInAnimator);
        animatorSet.start();
        if (touchView != null) {
            touchView.setClickable(true);
            if (touchListener == null) {
                touchListener = new PreviewTouchListener(previewFrame);
            }
            touchView.setOnTouchListener(touchListener);
        }
    }

    /**
     * A fade still in progress leaves alpha between 0 and 1, so it does not count as hidden; with
     * no runner this is false as well.
     */
    public boolean isPreviewHidden() {
        return playback != null
                && !playback.running
                && previewFrame != null
                && previewFrame.getAlpha() == 0f;
    }

    public boolean isPlaying() {
        return playback != null && playback.running;
    }

    /**
     * Stores the shown position, then turns and places the frame from that position's stored
     * parameters; clipViewModel.currentClip and its parameters must be non-null.
     */
    public void layoutPreview(final int position) {
        this.position = position;

        int rotation = UiHelpers.getOrientationDegrees(clipViewModel.currentClip.getParametersByPosition(position).getRotation());

        previewFrame.setRotation(rotation);
        letterboxOffset = Math.abs(clipViewModel.currentClip.getParametersByPosition(position).getPreviewWidth() - clipViewModel.currentClip.getParametersByPosition(position).getPreviewHeight()) / 2;

        // With orientation 400 and rotation 301 or 302 the stored point moves left and down by the
        // offset; other orientations with those rotations move right and up; any other rotation
        // uses the point as stored. With an offset of 420 and a stored (100, 200), the first case
        // gives (-320, 620).
        if (clipViewModel.currentClip.getParametersByPosition(position).getOrientation() == 400 &&
                (clipViewModel.currentClip.getParametersByPosition(position).getRotation() == 302 ||
                        clipViewModel.currentClip.getParametersByPosition(position).getRotation() == 301)) {

            previewFrame.setX(clipViewModel.currentClip.getParametersByPosition(position).getPreviewX() - letterboxOffset);
            previewFrame.setY(clipViewModel.currentClip.getParametersByPosition(position).getPreviewY() + letterboxOffset);

        } else if (clipViewModel.currentClip.getParametersByPosition(position).getOrientation() != 400 &&
                (clipViewModel.currentClip.getParametersByPosition(position).getRotation() == 302 ||
                        clipViewModel.currentClip.getParametersByPosition(position).getRotation() == 301)) {

            previewFrame.setX(clipViewModel.currentClip.getParametersByPosition(position).getPreviewX() + letterboxOffset);
            previewFrame.setY(clipViewModel.currentClip.getParametersByPosition(position).getPreviewY() - letterboxOffset);

        } else {

            previewFrame.setX(clipViewModel.currentClip.getParametersByPosition(position).getPreviewX());
            previewFrame.setY(clipViewModel.currentClip.getParametersByPosition(position).getPreviewY());
        }
    }

    /**
     * Applies the stored preview size and place of `page` to the frame, when the frame shows that
     * page.
     */
    public void refreshPage(int page) {
        // Other pages, a missing frame and missing parameters are ignored, so it can be called for
        // any page change.
        if (previewFrame == null || page != position) return;
        if (clipViewModel == null || clipViewModel.currentClip == null
                || clipViewModel.currentClip.getParametersByPosition(page) == null) return;
        // Both views take the stored size first, and then layoutPreview recomputes the offset and
        // place for that size.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                clipViewModel.currentClip.getParametersByPosition(page).getPreviewWidth(),
                clipViewModel.currentClip.getParametersByPosition(page).getPreviewHeight());
        if (textureView != null) {
            textureView.setLayoutParams(params);
        }
        if (touchView != null) {
            touchView.setLayoutParams(params);
        }
        layoutPreview(page);
    }

    /**
     * Does nothing until a runner has been assigned, and also after release() clears it.
     */
    public void startPlaybackLoop(int seekTo, int length, boolean fadeIn) {
        if (playback != null) {
            playback.start(seekTo, length, fadeIn);
        }
    }

    public void stopPlayback(boolean fadeOut) {
        if (playback != null) {
            playback.stop(fadeOut);
        }
    }

    /**
     * Stops without a fade, so the current video frame stays on screen; only the progress bar is
     * hidden.
     */
    public void pausePlayback() {
        stopPlayback(false);
        if (overlayView != null) {
            overlayView.setVisibility(View.GONE);
        }
    }

    /**
     * Fades out, frees the player and clears the runner and surface, so later start and stop calls
     * do nothing until new ones are assigned; the texture-destroyed callback also calls it.
     */
    public void release() {
        stopPlayback(true);
        if (player != null) {
            player.release();
        }
        player = null;
        playback = null;
        surface = null;
    }

    /**
     * A running loop is paused first, because its next repost would otherwise seek back to the
     * segment start over this seek.
     */
    public void seekTo(int progress) {
        if (player == null) return;
        if (player.isPlaying()) {
            pausePlayback();
        }
        // SEEK_CLOSEST is only available from API 26; older devices use the seek call that takes
        // no mode.
        if (AppInfo.isOreoOrLater()) {
            player.seekTo(progress, MediaPlayer.SEEK_CLOSEST);
        } else {
            player.seekTo(progress);
        }
        if (overlayView != null) {
            overlayView.setVisibility(View.GONE);
        }
    }

    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    /**
     * Acts only on a running loop: it stops the loop with a fade, works out the length again and
     * starts from `from` with a fade-in.
     */
    public void restartPlayback(int from, int priorLength, int overrideLength) {
        if (playback != null && playback.running) {
            playback.stop(true);
            int length = Clip.resolveLengthInMillis(priorLength, clipViewModel.currentClip.getParametersByPosition(position).getLengthMillis(), overrideLength);
            playback.start(from, length, true);
        }
    }

    /**
     * Returns unless a runner exists and the current parameters have file type 500.
     */
    public void showPreview(int from, int overrideLength) {

        if (playback == null) return;
        if (clipViewModel.currentClip.getParametersByPosition(position) == null) return;
        if (clipViewModel.currentClip.getParametersByPosition(position).getFileType() != 500)
            return;
        // The segment length comes from Clip.resolveLengthInMillis, given the stored length, the
        // stored millisecond length and the override.
        int length = Clip.resolveLengthInMillis(clipViewModel.currentClip.getParametersByPosition(position).getLength(), clipViewModel.currentClip.getParametersByPosition(position).getLengthMillis(), overrideLength);

        if (overlayView != null) {
            overlayView.setVisibility(View.VISIBLE);
        }
        // If a loop is running it is restarted; if the surface exists the loop starts on it;
        // otherwise the surface is opened first and passed the same start, length and fade.
        if (playback.running) {
            restartPlayback(from, clipViewModel.currentClip.getParametersByPosition(position).getLength(), overrideLength);
        } else {
            // if the surface is already initialized, just start the loop
            if (surface != null) {
                // A surface with no player, as after a failed prepare, starts nothing here.
                if (surface != null && player != null) {
                    startPlaybackLoop(from, length, true);
                }
            } else {
                openSurface(from, length, true);
            }
        }

    }

    /**
     * Never starts playback: a running loop is stopped with a fade, and an idle, visible preview
     * with a player only fades out.
     */
    public void togglePlayback() {
        if (isPlaying()) {
            stopPlayback(true);
            return;
        }

        if (playback != null && !playback.running && !isPreviewHidden() && player != null) {
            fadeOut();
        }
    }

    /**
     * The frame is made visible first so the TextureView is drawn, which is when it reports its
     * texture through the listener set here.
     */
    public void openSurface(final int from, final int length, final boolean fade) {
        if (textureView == null) return;
        previewFrame.setVisibility(View.VISIBLE);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {

                // The surface is stored before the checks below, so if they fail showPreview will
                // not reopen it; it will just find no player.
                surface = new Surface(surfaceTexture);

                final Surface previewSurface = surface;
                if (clipViewModel != null
                        && clipViewModel.currentClip != null
                        && clipViewModel.currentClip.getParametersByPosition(position) != null
                        && clipViewModel.currentClip.getParametersByPosition(position).getSourceFilePath() != null) {

                    // prepare() blocks until the file is ready; on any listed failure the error is
                    // logged and counted, and the player is released and set back to null.
                    try {
                        player = new MediaPlayer();
                        player.setDataSource(clipViewModel.currentClip.getParametersByPosition(position).getSourceFilePath());
                        player.setSurface(previewSurface);
                        player.prepare();
                    } catch (IllegalArgumentException | IllegalStateException | SecurityException | IOException e) {
                        ErrorLogger.log(e, "Preview failed to start.");
                        AnalyticsLogger.getInstance().logEvent(context, "ERROR_PREVIEW_FAILED");
                        player.release();
                        player = null;
                        return;
                    }

                    player.setOnErrorListener(new PreviewErrorListener(PreviewController.this));

                    player.setOnPreparedListener(new PreviewPreparedListener(PreviewController.this, fade, from, length));
                } else {
                    CommonException previewException = new CommonException("Preview failed in initial check.");
                    ErrorLogger.log(previewException, "Preview failed in initial check.");
                    AnalyticsLogger.getInstance().logEvent(context, "ERROR_PREVIEW_FAILED");
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // Frees the player before the texture goes away; returning true lets the system
                // release the SurfaceTexture.
                release();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
                // invoked every time the texture update
            }
        });
    }

    /**
     * Passes touches to a GestureDetector: a drag moves the frame inside the container less the
     * bar insets, and a short tap toggles the loop.
     */
    public final class PreviewTouchListener implements View.OnTouchListener {

        public final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

            // Raw screen coordinates are used because the frame moves under the finger, and
            // view-relative coordinates would shift as it moves.
            private float rawDownX, rawDownY, frameStartX, frameStartY;
            private long downTime = Long.MAX_VALUE;

            @Override
            public boolean onDown(MotionEvent e) {

                rawDownX = e.getRawX();
                rawDownY = e.getRawY();

                frameStartX = frame.getX();
                frameStartY = frame.getY();

                if (touchView != null) {
                    touchView.setPressed(true);
                }

                downTime = System.currentTimeMillis();

                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

                // The new place is the frame's start plus the finger's total travel since down; a
                // down at raw x 500, a finger now at 560 and a frame start of 100 give 160.
                float moveDeltaX = e2.getRawX() - rawDownX;
                float moveDeltaY = e2.getRawY() - rawDownY;
                float newX = frameStartX + moveDeltaX;
                float newY = frameStartY + moveDeltaY;

                // The clamps differ by case because the letterbox offset shifts the drawn frame
                // away from its view bounds.
                if (clipViewModel.currentClip.getParametersByPosition(position).getOrientation() == 400 &&
                        (clipViewModel.currentClip.getParametersByPosition(position).getRotation() == 302 ||
                                clipViewModel.currentClip.getParametersByPosition(position).getRotation() == 301)) {

                    // the frame is turned by 90 degrees, so its width runs vertically
                    newX = newX <= -letterboxOffset ? -letterboxOffset : newX;
                    newY = newY + frame.getWidth() + bottomInset - letterboxOffset >= container.getHeight() ? container.getHeight() - frame.getHeight() - letterboxOffset - bottomInset : newY;
                    newY = newY - topInset <= letterboxOffset ? letterboxOffset + topInset : newY;
                    newX = newX + frame.getHeight() + letterboxOffset >= container.getWidth() ? container.getWidth() - frame.getWidth() + letterboxOffset : newX;

                } else if (clipViewModel.currentClip.getParametersByPosition(position).getOrientation() != 400 &&
                        (clipViewModel.currentClip.getParametersByPosition(position).getRotation() == 302 ||
                                clipViewModel.currentClip.getParametersByPosition(position).getRotation() == 301)) {

                    newX = newX <= letterboxOffset ? letterboxOffset : newX;
                    newY = newY + frame.getWidth() + bottomInset + letterboxOffset >= container.getHeight() ? container.getHeight() - frame.getHeight() + letterboxOffset - bottomInset : newY;
                    newY = newY - topInset <= -letterboxOffset ? -letterboxOffset + topInset : newY;
                    newX = newX + frame.getHeight() - letterboxOffset >= container.getWidth() ? container.getWidth() - frame.getWidth() - letterboxOffset : newX;

                } else {

                    // Keeps the frame inside the container and off the bars; with a container 1080
                    // wide, a frame 400 wide and newX 700, 700 + 400 >= 1080 clamps x to 680.
                    newX = newX <= 0 ? 0 : newX;
                    newX = newX + frame.getWidth() >= container.getWidth() ? container.getWidth() - frame.getWidth() : newX;
                    newY = newY - topInset <= 0 ? topInset : newY;
                    newY = newY + frame.getHeight() + bottomInset >= container.getHeight() ? container.getHeight() - frame.getHeight() - bottomInset : newY;

                }

                frame.setX(newX);
                frame.setY(newY);

                // Stores the place as truncated ints, so a later layoutPreview or refreshPage puts
                // the frame back where it was dragged.
                clipViewModel.currentClip.getParametersByPosition(position).setPreviewX((int) newX);

                clipViewModel.currentClip.getParametersByPosition(position).setPreviewY((int) newY);

                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                boolean when = super.onSingleTapUp(e);
                if (e.getAction() == MotionEvent.ACTION_UP) {

                    if (touchView != null) touchView.setPressed(false);

                    long downDuration = System.currentTimeMillis() - downTime;

                    // Only a press shorter than 300 ms counts as a tap; a longer press that ends
                    // without scrolling does nothing.
                    if (downDuration < 300) {
                        if (clipViewModel.currentClip == null || clipViewModel.currentClip.getParametersByPosition(position) == null)
                            return true;
                        // The context must be a ClipRoom1Activity for these casts; nothing happens
                        // until that activity reports it is ready.
                        if (context == null || !((ClipRoom1Activity) context).isReady())
                            return true;
                        if (((ClipRoom1Activity) context).getEditor() != null
                                && ((ClipRoom1Activity) context).getEditor().overlayPanel != null
                                && ((ClipRoom1Activity) context).getEditor().overlayPanel.isOpen()) {
                            ((ClipRoom1Activity) context).getEditor().overlayPanel.close();
                        }
                        // A tap always starts again from the stored segment start with the stored
                        // millisecond length, not from where a pause stopped.
                        int from = (int) clipViewModel.currentClip.getParametersByPosition(position).getFrom();
                        int length = clipViewModel.currentClip.getParametersByPosition(position).getLengthMillis();
                        if (isPlaying()) {
                            pausePlayback();
                        } else if (playback != null) {
                            startPlaybackLoop(from, length, false);
                            if (overlayView != null) {
                                overlayView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                // Reset after every tap-up so the next press measures its own duration from its
                // own down.
                downTime = Long.MAX_VALUE;

                return when;
            }
        };

        public final GestureDetector gestureDetector;
        public final FrameLayout frame;


        /**
         * Heights of the top and bottom bars, read once in the constructor; both stay 0 if the
         * activity is not ready then.
         */
        public int topInset = 0, bottomInset = 0;

        public PreviewTouchListener(FrameLayout frameLayout) {
            gestureDetector = new GestureDetector(frameLayout.getContext(), gestureListener);
            frame = frameLayout;
            if (context != null && ((ClipRoom1Activity) context).isReady()) {
                topInset = ((ClipRoom1Activity) context).isReady() ? ((ClipRoom1Activity) context).binding.topBar.getHeight() : 0;
                bottomInset = ((ClipRoom1Activity) context).isReady() ? ((ClipRoom1Activity) context).bottomBarHeight : 0;
            }
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return gestureDetector.onTouchEvent(event);
        }
    }

    /**
     * Loops a segment on the main thread's Handler: each pass reposts itself after `length`
     * milliseconds until stop() sets running to false and removes the pending post.
     */
    public final class PlaybackRunner implements Runnable {

        public final Handler handler;
        public boolean running;
        public int position;
        public int length;

        public PlaybackRunner() {
            handler = new Handler();
            running = false;
        }

        /**
         * A running loop is stopped with a fade before starting again; the first pass runs at
         * once, and the optional fade-in starts after it.
         */
        public void start(int from, int length, boolean fadeIn) {
            if (running) {
                stop(true);
            }
            running = true;
            this.position = from;
            this.length = length;
            run();
            if (fadeIn) {
                PreviewController.this.fadeIn();
            }
        }

        /**
         * Clearing running and removing the queued callback both matter: a pass already posted
         * still checks running before doing anything.
         */
        public void stop(boolean fadeOut) {
            running = false;
            if (handler != null) {
                handler.removeCallbacks(this);
            }
            if (player != null && player.isPlaying()) {
                player.pause();
            }
            if (fadeOut) {
                PreviewController.this.fadeOut();
            }
        }

        /**
         * With from 2000 and length 3000, a pass seeks to 2000 ms, plays, grows the bar over 3000
         * ms and posts the next pass 3000 ms later, which seeks back to 2000.
         */
        @Override
        public void run() {
            if (running) {
                int from = position;
                int length = this.length;

                if (player != null) {
                    if (AppInfo.isOreoOrLater()) {
                        player.seekTo((int) from, MediaPlayer.SEEK_CLOSEST);
                    } else {
                        player.seekTo((int) from);
                    }
                    player.start();
                } else {
                    CommonException previewException = new CommonException("Preview failed in playing phase.");
                    ErrorLogger.log(previewException, "Preview failed in playing phase.");
                    AnalyticsLogger.getInstance().logEvent(context, "ERROR_PREVIEW_FAILED");
                }

                if (overlayView != null) {
                    AnimatorSet animationSet = new AnimatorSet();
                    overlayView.setPivotX(0);
                    overlayView.setScaleX(0);
                    // The bar's duration equals the segment length, so it is full just as the next
                    // pass resets its scale to 0.
                    animationSet.play(ObjectAnimator.ofFloat(overlayView, View.SCALE_X, 1).setDuration(length));
                    animationSet.start();
                } else {
                    CommonException previewException = new CommonException("Preview failed in animating phase.");
                    ErrorLogger.log(previewException, "Preview failed in animating phase.");
                    AnalyticsLogger.getInstance().logEvent(context, "ERROR_PREVIEW_FAILED");
                }

                if (handler != null) {
                    handler.postDelayed(this, length);
                }
            }
        }

    }

}

/*
 * Sizes the video container to the video's aspect ratio once layout has given the container a
 * width, then starts the media player and restarts the activity's progress updater.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.pelleria.daylee.activity.ClipPlayActivity;

public final class VideoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
   public VideoLayoutListener(ClipPlayActivity activity, MediaPlayer player){
      this.activity = activity;
      this.player = player;
   }

   @Override
   public final void onGlobalLayout()
   {
      int videoWidth = player.getVideoWidth();
      int videoHeight = player.getVideoHeight();
      // Height over width scales the container width: a 1920 x 1080 video in a 1080 px frame gives
      // 1080 * 0.5625 = 607.5, truncated to 607 px. A zero video width makes the float ratio
      // infinite or NaN.
      float sizeMultiplier = ((float) videoHeight / videoWidth);

      // SET VIDEO FRAME HEIGHT
      int frameWidth = activity.binding.videoContainer.getWidth();
      RelativeLayout.LayoutParams frameParams = (RelativeLayout.LayoutParams) activity.binding.videoContainer.getLayoutParams();
      frameParams.height = (int) (frameWidth * sizeMultiplier);
      activity.binding.videoContainer.setLayoutParams(frameParams);

      // START PLAYBACK AND ACTIVATE PROGRESS UPDATER
      player.start();
      // A running updater is stopped first, then marked running again, and run() is called
      // directly on this thread.
      if (activity.progressUpdater.running) activity.progressUpdater.stop();
      activity.progressUpdater.running = true;
      activity.progressUpdater.run();
   }

   public final ClipPlayActivity activity;
   public final MediaPlayer player;
}

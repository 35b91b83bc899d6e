/*
 * Scroller bound to an AnimatedPage. The constructor picks a surface or a texture view from the
 * page's autoPlay flag. Scroll states 2 and 3 set and clear triggered, scheduling ScrollStep 0 or
 * 1 on each change. onReady starts the page's frame and resumes playback when paused.
 */
package app.chart.data;

import android.view.SurfaceView;
import android.view.TextureView;

import app.media.Frame;
import app.ui.BaseScroller;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class VideoPlayerView extends BaseScroller {

   public boolean triggered;

   public final AnimatedPage page;

   public VideoPlayerView(AnimatedPage page, SurfaceView surfaceView, TextureView textureView) {
      this.page = page;
      // Only one of the two views is initialised; the other is left untouched.
      if (page.autoPlay) {
         initSurface(surfaceView);
      } else {
         initTexture(textureView);
      }
   }

   @Override
   public final void onScrollStateChanged(int state) {
      if (state == 3 || state == 2) {
         // state 2 arms the flag once a frame is shown, state 3 releases it
         if (firstFrameRendered && state == 2) {
            triggered = true;
            Dispatcher.schedule(new ScrollStep(this, 0));
         }
         // Step 1 is scheduled only while triggered is set, so a state 3 with no armed state 2
         // before it does nothing.
         if (triggered && state == 3) {
            triggered = false;
            Dispatcher.schedule(new ScrollStep(this, 1));
         }
      }
   }

   @Override
   public final void onReady() {
      Frame frame = page.dataSet;
      // With no frame, firstFrameRendered stays unset, so state 2 cannot arm triggered.
      if (frame == null) {
         return;
      }
      frame.ready = true;
      firstFrameRendered = true;
      frame.start();
      if (paused && page.player != null) {
         startPlayback();
      }
   }

   @Override
   public final boolean isLocked() {
      return page.locked;
   }

}

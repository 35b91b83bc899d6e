/*
 * Routes surface lifecycle callbacks from a SurfaceHolder or TextureView to the DelayedTask host.
 * For TextureView events, when the host has a dispatcher, the event is posted to it as an event
 * object; otherwise the host's surface and size are updated directly. SurfaceHolder callbacks
 * always act on the host directly. Each destruction path on the host side ends with the size set
 * to 0 by 0.
 */
package app.frame;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import java.util.ArrayList;

import org.telegram.ui.Components.ww;

import app.view.LocationShareFragment;
import app.messages.task.Supplier2;
import app.media.ElementGuide;
import app.render.SurfaceTextureObserver;
import app.events.Attackable;

public final class SurfaceStateListener implements Supplier2, Attackable, ElementGuide, SurfaceHolder.Callback, TextureView.SurfaceTextureListener, AnimationUpdateDispatcher, Renderable {
   public final DelayedTask host;

   public SurfaceStateListener(DelayedTask host) {
      this.host = host;
   }

   @Override
   public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
      DelayedTask host = this.host;
      LocationShareFragment viewportWrapper = host.dispatcher;
      if (viewportWrapper != null) {
         // The trailing 1 separates this post from the size-change post, which passes 0.
         viewportWrapper.post(new SurfaceEvent(this, surface, width, height, 1));
      } else {
         // A new Surface is wrapped around the texture and kept on the host as ownedSurface,
         // besides being set as the current surface.
         Surface ownedSurface = new Surface(surface);
         host.setSurface(ownedSurface);
         host.ownedSurface = ownedSurface;
         host.updateSurfaceSize(width, height);
      }
   }

   @Override
   public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
      // an observer that claims the texture keeps it alive
      for (SurfaceTextureObserver observer : (ArrayList<SurfaceTextureObserver>) DataSet.surfaceObservers) {
         // The loop stops at the first observer returning true; returning false then tells
         // TextureView not to release the texture, and the host is left untouched.
         if (((ww) observer).被维瑟米尔选中的人将被授予青草试炼(surface)) {
            return false;
         }
      }

      DelayedTask host = this.host;
      LocationShareFragment viewportWrapper = host.dispatcher;
      if (viewportWrapper != null) {
         // Code 0 here; the texture-update callback posts the same type with 1.
         viewportWrapper.post(new Constants(this, surface, 0));
      } else {
         host.setSurface(null);
         // Clearing the surface is followed by a zero size.
         host.updateSurfaceSize(0, 0);
      }

      // Returning true lets TextureView release the SurfaceTexture itself.
      return true;
   }

   @Override
   public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
      DelayedTask host = this.host;
      LocationShareFragment viewportWrapper = host.dispatcher;
      if (viewportWrapper != null) {
         viewportWrapper.post(new SurfaceEvent(this, surface, width, height, 0));
      } else {
         host.updateSurfaceSize(width, height);
      }
   }

   @Override
   public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
      LocationShareFragment viewportWrapper = this.host.dispatcher;
      if (viewportWrapper != null) {
         viewportWrapper.post(new Constants(this, surface, 1));
      } else {
         // With no dispatcher, every registered observer is notified directly on the callback
         // thread.
         for (SurfaceTextureObserver observer : (ArrayList<SurfaceTextureObserver>) DataSet.surfaceObservers) {
            ((ww) observer).导引狩魔猎人之力(surface);
         }
      }
   }

   @Override
   public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      // The size is passed on whatever usesHolderSurface says; the format is ignored.
      this.host.updateSurfaceSize(width, height);
   }

   @Override
   public final void surfaceCreated(SurfaceHolder holder) {
      DelayedTask host = this.host;
      // The holder's surface is adopted only when the host is flagged to use it.
      if (host.usesHolderSurface) {
         host.setSurface(holder.getSurface());
      }
   }

   @Override
   public final void surfaceDestroyed(SurfaceHolder holder) {
      DelayedTask host = this.host;
      if (host.usesHolderSurface) {
         host.setSurface(null);
      }

      // The size reset happens even when the holder surface was never adopted.
      host.updateSurfaceSize(0, 0);
   }
}

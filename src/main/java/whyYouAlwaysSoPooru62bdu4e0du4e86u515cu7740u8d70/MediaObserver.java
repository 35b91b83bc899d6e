/*
 * Reacts to content changes along one of three paths chosen by mode. Modes 0 and 1 pass the
 * external or internal image URI to MediaController.handleMediaChange. Any other mode clears a
 * field on the controller and walks its listener collection. The only constructor fixes mode at 2,
 * so instances built here always take that last path. Passing a null handler means onChange runs
 * without being posted to a handler.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.database.ContentObserver;
import android.os.Handler;
import android.provider.MediaStore;

import java.util.Iterator;

import org.telegram.messenger.MediaController;

public final class MediaObserver extends ContentObserver {
   public final int mode;
   public final Object controller;

   public MediaObserver(com.google.android.gms.internal.clearcut.u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2 controller) {
      super((Handler)null);
      this.mode = 2;
      this.controller = controller;
   }

   @Override
   public final void onChange(boolean selfChange) {
      switch (this.mode) {
         case 0:
            super.onChange(selfChange);
            MediaController.handleMediaChange((MediaController)this.controller, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            return;
         case 1:
            super.onChange(selfChange);
            MediaController.handleMediaChange((MediaController)this.controller, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
            return;
         default:
            com.google.android.gms.internal.clearcut.u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2 target = (com.google.android.gms.internal.clearcut.u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2)this.controller;
            // The field is cleared while holding the controller's first lock object, so code
            // synchronizing on that object sees it either set or unset, never mid-change.
            synchronized(target.在这里被神选中的人将被授予神之眼) {
               target.导引元素之力 = null;
            }

            com.google.android.gms.internal.clearcut.u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2 listenerTarget = (com.google.android.gms.internal.clearcut.u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2)this.controller;
            // The listener collection is walked under a separate lock from the one above, so other
            // code locking it cannot change the collection mid-walk.
            synchronized(listenerTarget.你将扮演一位名为旅行者的神秘角色) {
               Iterator iterator = listenerTarget.在自由的旅行中邂逅性格各异能力独特的同伴们.iterator();

               while(iterator.hasNext()) {
                  listener.ListenerInvoker.invoke(iterator.next());
                  throw null;
               }

            }
      }
   }
}

/*
 * One object serves several callback interfaces, and each method reads the same two Object fields
 * by casting them to its own types. A caller must therefore build the instance with values that
 * fit the method it will invoke, or the cast throws ClassCastException. Most methods hand the work
 * to static helpers and pass enabled on as a flag.
 */
package callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Arrays;
import java.util.HashMap;

import org.telegram.ui.Components.ChatAttachAlertPhotoLayout;
import org.telegram.ui.Components.fm;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.R4;
import org.telegram.ui.S4;

import lists.GameHelper;
import lists.AnimHelper;
import lists.ControlPanel;

import taskutil.ShadowUtil;

import util.SlidePanel;

import data.PageStore;

import groups.HeaderHost;

import images.ImageWriter;

import async.AlphaView;
import async.Callback;
import async.Deferred;
import async.PendingResult;

import store.CacheEntry;
import store.Loader;

import dispatch.BroadcastProcessor;

import platform.Versions;

import executors.TaskAction;

import continuations.ResultMapper;

import preconditions.Checks;

/**
 * Shared callback that holds two captured values and a flag; each interface
 * method casts the captured values to the types it works with.
 */
public final class PhotoAttachLauncher implements DialogClickListener, Callback, AlphaView, fm, R4 {
   public final Object context;
   public final boolean enabled;
   public final Object intent;

   public PhotoAttachLauncher(Object context, Object intent, boolean enabled) {
      this.context = context;
      this.intent = intent;
      this.enabled = enabled;
   }

   /**
    * Takes the boolean in the middle but fills the same fields, so both constructors build
    * equivalent objects.
    */
   public PhotoAttachLauncher(Object context, boolean enabled, Object intent) {
      this.context = context;
      this.enabled = enabled;
      this.intent = intent;
   }

   /**
    * Once Versions.isSupported() is true, the result value is unboxed from an Integer, so a null
    * value throws NullPointerException.
    */
   @Override
   public final Object onComplete(PendingResult result) {
      Context appContext = (Context) context;
      Intent broadcast = (Intent) intent;
      Object lock = BroadcastProcessor.lock;
      // On status 402, retry through BroadcastProcessor and map the outcome; otherwise pass the result on
      return Versions.isSupported() && ((Integer) result.getValue()).intValue() == 402
            ? BroadcastProcessor.bindToService(appContext, broadcast, enabled)
                  .continueWith(new TaskAction(8), new ResultMapper(16))
            : result;
   }

   @Override
   public final Deferred onSuccess(Object value) {
      CacheEntry entry = (CacheEntry) context;
      boolean cache = enabled;
      Loader loader = (Loader) intent;
      Void unused = (Void) value;
      HashMap entries = CacheEntry.instances;
      // When enabled, a loaded value is stored on the entry under its monitor; the returned
      // Deferred is the stored one.
      if (cache) {
         Deferred loaded;
         synchronized (entry) {
            loaded = ShadowUtil.load(loader);
            // Loading and assigning happen under the entry's monitor, so code that also locks
            // entry sees pending only after this load has completed.
            entry.pending = loaded;
         }
         return loaded;
      } else {
         // Throws NullPointerException for a null entry even when caching is off.
         entry.getClass();
      }
      // The uncached path loads without recording anything on the entry.
      return ShadowUtil.load(loader);
   }

   @Override
   public final void 你将扮演一位名为旅行者的神秘角色_2(float x, float y, int position, View view) {
      ChatAttachAlertPhotoLayout layout = (ChatAttachAlertPhotoLayout) context;
      PageStore pageStore = (PageStore) intent;
      ChatAttachAlertPhotoLayout.在自由的对局中邂逅性格各异能力独特的同伴们(layout, enabled, pageStore, view, position);
   }

   @Override
   public final ControlPanel create(int rendererIndex, HeaderHost group, int[] supports) {
      Selector selector = (Selector) context;
      SelectionParams params = (SelectionParams) intent;
      boolean flag = enabled;
      // Fails fast on a null selector before the check wraps it.
      selector.getClass();
      SelectorCheck check = new SelectorCheck(selector);
      AnimHelper defaultHelper = GameHelper.DEFAULT;
      Checks.checkNonNegative(4, "initialCapacity");
      // Collect one entry per group element, growing the backing array as needed
      Object[] items = new Object[4];
      int index = 0;
      int size = 0;
      while (index < group.length) {
         // supports needs at least group.length elements, or indexing it throws
         // ArrayIndexOutOfBoundsException.
         TrackEntry entry = new TrackEntry(rendererIndex, group, index, params, supports[index], flag, check);
         int newSize = size + 1;
         // Example: adding a fifth entry gives size 4 and newSize 5; since 4 < 5, the array grows
         // to SlidePanel.newCapacity(4, 5).
         if (items.length < newSize) {
            items = Arrays.copyOf(items, SlidePanel.newCapacity(items.length, newSize));
         }
         items[size] = entry;
         index++;
         size = newSize;
      }
      // The array can have unused trailing slots, so the real count is passed with it.
      return GameHelper.fromArray(size, items);
   }

   @Override
   public final void 游戏发生在一个被称作炙热沙城的幻想世界(ImageWriter writer, String text, S4 listener) {
      LaunchActivity activity = (LaunchActivity) context;
      int[] ids = (int[]) intent;
      // The int array from intent is passed through; the text and listener arguments are not used.
      LaunchActivity.逐步发掘光能与暗影的真相(activity, enabled, ids, writer);
   }
}

/*
 * Holds three untyped references that each interface method casts to its own types, so which
 * methods work depends on what the constructor received. As an overlay drawer it paints a cell
 * background and then a faded overlay layer. As a search listener it rebuilds a sticker cache's
 * rows, ids and set positions for one query. As completion and error callbacks it forwards the
 * outcome, clears an active flag and runs one queued runnable.
 */
package app.anim;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.telegram.ui.Cells.StickerCell;
import org.telegram.ui.Components.OverlayView;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.ErrorHandler;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessageController;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.QueryCallback;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.StickerRepository;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.StickerSearchListener;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.TextHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.TextSpan;
import app.sticker.StickerItem;
import app.sticker.StickerSet;
import app.ui.animation.CallHost;
import app.config.Logger2;

public final class StickerSearchOverlay implements OverlayDrawer, StickerSearchListener, QueryCallback, ErrorHandler {

  /**
   * Each method casts these three fields to different types, and a mismatched combination throws
   * ClassCastException at the cast.
   */
  private final Object host;
  private final Object state;
  private final Object extra;

  @Override
  public final void draw(float alpha, Canvas canvas, RectF bounds) {
    StickerCell cellView = (StickerCell) this.host;
    OverlayView overlay = (OverlayView) this.state;
    int[] offsets = (int[]) this.extra;

    cellView.drawBackground(canvas, bounds, alpha);
    // The background is drawn even when the overlay is absent or hidden; only the overlay is
    // skipped.
    if (overlay == null || !overlay.isVisible || overlay.getVisibility() != View.VISIBLE) {
      return;
    }

    // Alpha is scaled to 0–255 for the layer, e.g. 0.5 becomes 127, and restore() composites the
    // layer back at that opacity.
    canvas.saveLayerAlpha(0f, 0f, canvas.getWidth(), canvas.getHeight(), (int) (alpha * 255f), Canvas.ALL_SAVE_FLAG);
    // The offsets array must hold at least two entries, read as x then y.
    canvas.translate(offsets[0], offsets[1]);
    overlay.draw(canvas);
    canvas.restore();
  }



  @Override public final void search(String query, ArrayList mapping) {
    CallHost.StickyCache cache = (CallHost.StickyCache) this.host;
    String emoji = (String) this.state;
    MessageController controller = (MessageController) this.extra;

    // A result for a query that is no longer current is dropped before any cache state changes.
    if (!TextUtils.equals(emoji, cache.query)) return;

    ArrayList result = StickerRepository.findStickers(cache.query, null);
    for (int i = 0; i < result.size(); i++) {
      // A failing entry is skipped silently so the rest of the results still reach the mapping.
      try {
        TextHolder pair = new TextHolder(null);
        pair.text = ((TextSpan) result.get(i)).text.toString();
        mapping.add(pair);
      } catch (Exception ignored) {}
    }

    cache.count = 0;
    ArrayList rows = cache.rows;
    rows.clear();
    ArrayList ids = cache.ids;
    ids.clear();
    SparseIntArray indexes = cache.positions;
    indexes.clear();
    ArrayList sets = cache.results;
    sets.clear();

    // Row 0 is always a null placeholder with id 0, so the later emptiness test treats a size of 1
    // as empty.
    cache.count++;
    rows.add(null);
    ids.add(0L);

    CallHost.ScrollTarget target = cache.flagged;
    // Group ids are gathered through a HashSet to drop duplicates; entries with null text or an
    // "animated_" prefix are skipped, and each id gets one null row.
    if (target.index == 0) {
      HashSet unique = cache.unique;
      unique.clear();
      for (int j = 0; j < mapping.size(); j++) {
        TextHolder pair = (TextHolder) mapping.get(j);
        if (pair.text == null || pair.text.startsWith("animated_")) continue;
        ArrayList groups = (ArrayList) cache.map.get(pair.text);
        if (groups != null) unique.addAll(groups);
      }
      ids.addAll(unique);
      for (int j = 0; j < unique.size(); j++) {
        rows.add(null);
      }
      cache.count += unique.size();
    } else {
      HashMap groups = controller.groups;
      for (int j = 0; j < mapping.size(); j++) {
        TextHolder pair = (TextHolder) mapping.get(j);
        ArrayList subset = (ArrayList) groups.get(pair.text);
        if (subset == null || subset.isEmpty()) continue;
        for (int k = 0; k < subset.size(); k++) {
          StickerItem sticker = (StickerItem) subset.get(k);
          if (sticker == null) continue;
          // Duplicates are removed with a linear contains, so one sticker reached through several
          // texts appears once.
          if (!rows.contains(sticker)) {
            rows.add(sticker);
            cache.count++;
          }
        }
      }
    }

    String normalized = Dispatcher.normalize((cache.query + "").toLowerCase());
    for (int j = 0; j < cache.sets.size(); j++) {
      StickerSet set = (StickerSet) cache.sets.get(j);
      if (set == null || set.info == null) continue;
      String name = Dispatcher.normalize((set.info.name + "").toLowerCase());
      // Matches a name that starts with the query or has a word starting with it: "cat" matches
      // "cat pack" and "my cat", not "bobcat".
      if (name.startsWith(normalized) || name.contains(" " + normalized)) {
        int index = sets.size();
        sets.add(set);
        // Maps the header row position to the set's index in results; with count 5 and no earlier
        // sets, position 5 maps to 0 and the documents follow it.
        indexes.put(cache.count, index);
        rows.add(null);
        cache.count++;
        rows.addAll(set.documents);
        cache.count += set.documents.size();
      }
    }

    boolean empty = ids.size() <= 1 && rows.size() <= 1;
    cache.empty = empty;
    // An empty result still gets one extra row counted.
    if (empty) cache.count++;
    if (!empty) cache.misses++;
    cache.lastQuery = cache.query;
    cache.refresh();

    // Scrolls back to the start with animations turned off.
    app.ui.animation.StickySectionView.scrollSectionTo(target.tag, 0, 0);
    target.animator.setEnabled(false);
    target.sections.setAnimated(false);
  }

  public StickerSearchOverlay(Object a, Object b, Object c) {
    this.host = a;
    this.state = b;
    this.extra = c;
  }

  @Override public final void complete(String tag) {
    QueryCallback callback = (QueryCallback) this.host;
    AtomicBoolean active = (AtomicBoolean) this.state;
    AtomicReference pending = (AtomicReference) this.extra;

    // The outcome is forwarded before the flag is cleared, so the queued runnable runs only after
    // the callback returns.
    callback.complete(tag);

    active.set(false);
    if (pending.get() != null) {
      ((Runnable) pending.get()).run();
      pending.set(null);
    }
  }

  @Override public final void fail(Exception exception) {
    ErrorHandler handler = (ErrorHandler) this.host;
    AtomicBoolean active = (AtomicBoolean) this.state;
    AtomicReference pending = (AtomicReference) this.extra;

    Logger2.log("mlkit: failed to detect language");
    // Unlike complete, a null handler is tolerated here.
    if (handler != null) handler.fail(exception);

    active.set(false);
    if (pending.get() != null) {
      ((Runnable) pending.get()).run();
      pending.set(null);
    }
  }
}

/*
 * Holds CachedFile records for one kind and name, both in insertion order and keyed by pageId.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.util.SparseArray;

import java.util.ArrayList;

public final class CacheIndex {
   public final ArrayList entries = new ArrayList();
   public final int kind;
   public final SparseArray pageMap = new SparseArray();
   public final String name;
   public final CachedFile entry;
   public boolean active;

   public CacheIndex(int kind, String name, CachedFile entry) {
      this.kind = kind;
      this.name = name;
      this.entry = entry;
   }

   /**
    * A repeated pageId is listed twice, but the map keeps only the later file.
    */
   public final void addEntry(CachedFile file) {
      this.entries.add(file);
      this.pageMap.put(file.pageId, file);
   }
}

/*
 * Describes one cached page file, with identity and sizing fields fixed at construction and
 * mutable load, pin and dimension state. reset removes the backing file and clears the loaded flag
 * before the base reset, and restoreSize fills width and height from a pair.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.util.Pair;

import java.io.File;

public final class CachedFile extends BaseConfig {
   public final int maxSize;
   public final long timestamp2;
   public final String path;
   public final int pageSize;
   public final int flags;
   public final long expiry;
   public int startOffset;
   public int width;
   public int height;
   public boolean hasFile;
   public final int pageId;
   public boolean loaded;
   public boolean pinned;
   public boolean compressed;
   public int count2;
   public int offset;
   public data.SourceInfo source;

   public CachedFile(int maxSize, int pageId, long timestamp2, String path, int startOffset, boolean hasFile, int pageSize, int flags, long expiry) {
      this.maxSize = maxSize;
      this.pageId = pageId;
      this.timestamp2 = timestamp2;
      this.path = path;
      this.pageSize = pageSize;
      this.flags = flags;
      this.expiry = expiry;
      // the same argument fills a different field depending on hasFile
      if (hasFile) {
         this.startOffset = startOffset;
      } else {
         // For example, hasFile false with 640 sets width to 640 and leaves startOffset at 0.
         this.width = startOffset;
      }

      this.hasFile = hasFile;
   }

   @Override
   public final void reset() {
      // the backing file is removed before the base state is reset
      if (this.hasFile && this.key != null) {
         new File(this.key).delete();
         // Clearing key makes a second reset skip the delete.
         this.key = null;
      }

      this.loaded = false;
      // The base reset runs last, after this class has dropped its own file and flag.
      super.reset();
   }

   @Override
   public final String getSummary() {
      return this.path;
   }

   /**
    * Both pair values must be Integers, first for width and second for height; another type fails
    * the cast, and a null fails when unboxed.
    */
   public final void restoreSize(Pair size) {
      this.width = (Integer)size.first;
      this.height = (Integer)size.second;
   }
}

/*
 * Holds one cache entry's key, its metadata, a sorted set of cached spans and a list of range
 * locks, and answers range questions about them. findSpan returns either the stored span covering
 * a position or a new hole span reaching to the next stored span. getCachedLength starts from that
 * span and, when it is cached, walks the sorted set forward to join touching spans. isRangeLocked
 * tests a range against the locks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

public final class CachedContent {
   public final int id;
   public final String key;
   public ContentMetadata metadata;
   public final TreeSet spans;
   public final ArrayList locks;

   public CachedContent(int id, String key, ContentMetadata metadata) {
       this.id = id;
       this.key = key;
       this.metadata = metadata;
       this.spans = new TreeSet();
       this.locks = new ArrayList();
   }

   /**
    * Measures from position 0. A positive result is the length of the cached prefix and a negative
    * one is the length of the leading gap, both capped at length. Example: spans [0,100),
    * [100,250) and [300,400) with length 400 give 250, because the walk joins the touching span at
    * 100 and stops at the gap before 300.
    */
   public final long getCachedLength(long length) {
      StringUtils.requireTrue(length >= 0L);
      CacheSpan span = this.findSpan(0L, length);
      long spanLength = span.length;
      boolean isCached = span.isCached;
      long queryEnd = Long.MAX_VALUE;
      if (!isCached) {
         // A span length of -1 means the hole runs on without end, so length alone caps it. A
         // 100-byte leading hole with length 500 gives -100.
         return -Math.min(spanLength == -1L ? Long.MAX_VALUE : spanLength, length);
      } else {
         if (length >= 0L) {
            queryEnd = length;
         }

         // Extend the cached range across adjacent or overlapping spans.
         long currentEnd = span.position + spanLength;
         if (currentEnd < queryEnd) {
            Iterator iterator = this.spans.tailSet(span, false).iterator();
            while (iterator.hasNext()) {
               CacheSpan next = (CacheSpan)iterator.next();
               if (next.position > currentEnd) {
                  break;
               }

               // Math.max keeps the end from shrinking when a later span lies wholly inside the
               // run so far.
               currentEnd = Math.max(currentEnd, next.position + next.length);
               if (currentEnd >= queryEnd) {
                  break;
               }
            }
         }

         return Math.min(currentEnd, length);
      }
   }

   public final CacheSpan findSpan(long position, long length) {
      CacheSpan lookup = new CacheSpan(this.key, position, -1L, -9223372036854775807L, null);
      CacheSpan found = (CacheSpan)this.spans.floor(lookup);
      // The floor span counts only if it reaches past position; otherwise position sits in a hole.
      // Example: spans [0,50) and [200,300) with position 100 and length 500 give a hole of
      // min(200 - 100, 500) = 100. With no later span, the hole takes length, which may be -1.
      if (found != null && found.position + found.length > position) {
         return found;
      } else {
         found = (CacheSpan)this.spans.ceiling(lookup);
         long holeLength = length;
         if (found != null) {
            holeLength = found.position - position;
            if (length != -1L) {
               holeLength = Math.min(holeLength, length);
            }
         }

         return new CacheSpan(this.key, position, holeLength, -9223372036854775807L, null);
      }
   }

   /**
    * An open lock (length -1) covers everything from its start. A bounded lock matches only a
    * bounded range lying wholly inside it, so a lock at 10 with length 20 covers position 12 with
    * length 10, but an open query never matches it.
    */
   public final boolean isRangeLocked(long position, long length) {
      for(int index = 0; index < this.locks.size(); ++index) {
         ContentLock lock = (ContentLock)this.locks.get(index);
         long lockStart = lock.start;
         long lockLength = lock.length;
         if (lockLength == -1L) {
            if (position >= lockStart) {
               return true;
            }
         } else {
            if (length == -1L) {
               continue;
            }

            if (lockStart <= position && position + length <= lockStart + lockLength) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else {
         if (object != null && CachedContent.class == object.getClass()) {
            CachedContent other = (CachedContent)object;
            if (this.id == other.id && this.key.equals(other.key) && this.spans.equals(other.spans) && this.metadata.equals(other.metadata)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int id = this.id;
      // hashCode uses id, key and metadata, which are a subset of what equals compares, so equal
      // objects still hash alike.
      int hash = HashUtil.combine(id * 31, 31, this.key);
      return this.metadata.hashCode() + hash;
   }
}

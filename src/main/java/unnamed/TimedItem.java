/*
 * Abstract record with final fields for a timed item's name, parent section, timing, labels and
 * flag. It is ordered against plain Long times, so Collections.binarySearch can find items by a
 * Long key.
 */
package unnamed;

public abstract class TimedItem implements Comparable {
   public final String name;
   public final ItemSection parent;
   public final long duration;
   public final int sequence;
   public final long startTime;
   public final ItemExtras extras;
   public final String firstLabel;
   public final String secondLabel;
   public final long offset;
   public final long length;
   public final boolean flagged;

   public TimedItem(String name, ItemSection parent, long duration, int sequence, long startTime, ItemExtras extras, String firstLabel, String secondLabel, long offset, long length, boolean flagged) {
      this.name = name;
      this.parent = parent;
      this.duration = duration;
      this.sequence = sequence;
      this.startTime = startTime;
      this.extras = extras;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.offset = offset;
      this.length = length;
      this.flagged = flagged;
   }

   @Override
   public final int compareTo(Object other) {
      // The argument must be a Long, not another TimedItem: anything else throws
      // ClassCastException, and null throws on unboxing. Example: a startTime of 500 compared with
      // 300 gives 1.
      Long time = (Long)other;
      long value = time;
      long startTime = this.startTime;
      if(startTime > value) {
         return 1;
      }

      if(startTime < time) {
         return -1;
      }

      return 0;
   }
}

/*
 * Holds a list of items, a zzzj request, a count and a timestamp, each set once in the
 * constructor. The list reference is stored as passed, so later changes to that list show through.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzzj;

import java.util.ArrayList;

public final class BatchResult {
   public final int count;
   public final ArrayList items;
   public final long timestamp;
   public final zzzj request;

   public BatchResult(ArrayList items, zzzj request, int count, long timestamp) {
      this.items = items;
      this.request = request;
      this.count = count;
      this.timestamp = timestamp;
   }
}

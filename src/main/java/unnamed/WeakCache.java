package unnamed;

import java.util.WeakHashMap;

public abstract class WeakCache {
   public static final WeakHashMap instances = new WeakHashMap();

   /** The weakly held images: for each memory cache key, a list of {@link WeakEntry}. */
   public final java.util.LinkedHashMap entries = new java.util.LinkedHashMap();
   /** Reads and writes since the last clean-up. */
   public int operations;

   /** Drops the entries whose images were collected, and the keys left without entries. */
   public synchronized void cleanUp() {
      operations = 0;
      java.util.Iterator keys = entries.values().iterator();
      while (keys.hasNext()) {
         java.util.List list = (java.util.List) keys.next();
         java.util.Iterator items = list.iterator();
         while (items.hasNext()) {
            if (((WeakEntry) items.next()).bitmap.get() == null) {
               items.remove();
            }
         }
         if (list.isEmpty()) {
            keys.remove();
         }
      }
   }

   public abstract ValueProvider getProvider(String key);
}

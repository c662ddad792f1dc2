/*
 * Helpers for HashMapBuilder values passed as plain objects. withAll merges a source map into a
 * target and copies the target first when it is not flagged mutable, so an immutable target is
 * never changed in place. rejectMutation returns normally only when other is null and the map is
 * empty, and ends in a throw otherwise.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapHelper {
   public static void rejectMutation(Object value, Object other) {
      HashMapBuilder map = (HashMapBuilder) value;
      if (other == null) {
         if (!map.isEmpty()) {
            Iterator it = map.entrySet().iterator();
            if (it.hasNext()) {
               Map.Entry entry = (Map.Entry) it.next();
               entry.getKey();
               entry.getValue();
               throw null;
            }
         }
         return;
      }
      Preconditions3.fail();
   }

   public static HashMapBuilder withAll(Object target, Object source) {
      HashMapBuilder map = (HashMapBuilder) target;
      AbstractMap data = (HashMapBuilder) source;
      // An empty source returns the target object itself, untouched. A non-empty immutable target
      // is copied and the copy is flagged mutable, while an empty immutable target is replaced by
      // a new map.
      if (!data.isEmpty()) {
         // Copies into a mutable map unless the target already is one.
         if (!map.mutable) {
            if (map.isEmpty()) {
               map = new HashMapBuilder();
            } else {
               map = new HashMapBuilder(map);
               map.mutable = true;
            }
         }

         map.checkMutable();
         if (!data.isEmpty()) {
            map.putAll(data);
         }
      }
      return map;
   }
}

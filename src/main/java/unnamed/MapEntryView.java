/*
 * Presents the key-value pairs stored flat in an ImmutableEntrySet as a list of immutable entries.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguk;
import com.google.android.gms.internal.ads.zzgxm;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryView extends zzgxm {
   public final ImmutableEntrySet map;

   public MapEntryView(ImmutableEntrySet map) {
      this.map = map;
   }

   @Override
   public final Object get(int index) {
      ImmutableEntrySet source = this.map;
      zzguk.i(index, source.count);
      // Pair i sits at entries[2i] and entries[2i+1], so index 2 reads slots 4 and 5; both must be
      // non-null.
      return new AbstractMap.SimpleImmutableEntry(
         Objects.requireNonNull(source.entries[index + index]), Objects.requireNonNull(source.entries[index + index + 1])
      );
   }

   @Override
   public final boolean m() {
      return true;
   }

   @Override
   public final int size() {
      return this.map.count;
   }
}

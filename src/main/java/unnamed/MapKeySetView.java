/*
 * Read-only key-set view over a billing map. Membership is answered through map lookup, while
 * iteration, array copy and the backing collection come from a separate key list. size comes from
 * the map's entry count, so the list and the map must hold the same keys.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbw;
import com.google.android.gms.internal.play_billing.zzca;

import java.util.Iterator;

public final class MapKeySetView extends zzca
{
    public final transient BillingMap map;
    public final transient BillingList backingList;
    
    public MapKeySetView(final BillingMap map, final BillingList backingList) {
        this.map = map;
        this.backingList = backingList;
    }
    
    @Override
    public final boolean contains(final Object o) {
        // contains is true only when the lookup gives a non-null value.
        return this.map.get(o) != null;
    }
    
    @Override
    public final int h(final Object[] array) {
        return this.backingList.h(array);
    }
    
    @Override
    public final Iterator iterator() {
        // Both iterator methods start at index 0 of the backing list.
        return this.backingList.listIterator(0);
    }
    
    @Override
    public final zzbw k() {
        return this.backingList;
    }
    
    @Override
    public final BillingListIterator l_3() {
        return this.backingList.listIterator(0);
    }
    
    @Override
    public final int size() {
        return this.map.entryCount;
    }
}

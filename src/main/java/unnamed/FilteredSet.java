/*
 * Presents a Set view of a backing collection, limited to the elements for which predicate.b
 * returns true. Reads such as size, contains, isEmpty and iteration filter again on every call, so
 * nothing is cached and changes to unfiltered show through at once. Writes go straight to
 * unfiltered: add and addAll pass each predicate result to zzguk.a before adding, while the
 * removal methods only touch elements the view exposes and leave the rest in place.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguk;
import com.google.android.gms.internal.ads.zzgul;
import com.google.android.gms.internal.ads.zzgya;
import com.google.android.gms.internal.ads.zzgym;
import com.google.android.gms.internal.ads.zzgzw;
import com.google.android.gms.internal.ads.zzhaa;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {
    /**
     * Stored as given, not copied, so every change made through this view lands in the caller's
     * collection.
     */
    public final Collection unfiltered;
    public final zzgul predicate;

    public FilteredSet(Collection unfiltered, zzgul predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public final boolean add(Object obj) {
        boolean b = this.predicate.b(obj);
        zzguk.a(b);
        return this.unfiltered.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        boolean b;
        // Every element is checked before any is added, so the whole batch is tested first.
        for (Object obj : collection) {
            b = this.predicate.b(obj);
            zzguk.a(b);
        }
        return this.unfiltered.addAll(collection);
    }

    @Override
    public final void clear() {
        Collection collection = this.unfiltered;
        boolean b = collection instanceof RandomAccess;
        zzgul zzgulVar = this.predicate;
        
        // For random-access lists, elements outside the view are shifted down over the removed
        // ones, with i as the write position and i2 as the read position, and then the tail is cut
        // with one subList clear. Example: in [k1, v, k2] with only v passing b, k1 stays at 0, v
        // is skipped, and k2 is written to index 1; clearing from index 2 onward leaves [k1, k2].
        if (b && (collection instanceof List)) {
            List list = (List) collection;
            int i = 0;
            for (int i2 = 0; i2 < list.size(); i2++) {
                Object obj = list.get(i2);
                if (!zzgulVar.b(obj)) {
                    if (i2 > i) {
                        try {
                            list.set(i, obj);
                        } catch (UnsupportedOperationException | IllegalArgumentException unused) {
                            zzgya.b(list, zzgulVar, i, i2);
                            return;
                        }
                    }
                    i++;
                }
            }
            list.subList(i, list.size()).clear();
            return;
        } 
        
        // Other collections remove matching elements one at a time through the iterator.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (zzgulVar.b(it.next())) {
                it.remove();
            }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        Collection collection = this.unfiltered;
        // Throws NullPointerException at once if unfiltered is null.
        collection.getClass();
        boolean z = false;
        // If the backing collection rejects null or the type of obj, its contains throws, and that
        // case is treated as not present.
        try {
            z = collection.contains(obj);
        } catch (NullPointerException | ClassCastException unused) {
        }
        // An element in the backing collection is only visible when predicate.b accepts it.
        if (z) {
            return this.predicate.b(obj);
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        for (Object obj : collection) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return zzgzw.d(this, obj);
    }

    @Override
    public final int hashCode() {
        return zzgzw.c(this);
    }

    @Override
    public final boolean isEmpty() {
        // Stops at the first element that passes predicate.b and returns false; it returns true
        // only after a full walk finds no passing element.
        Iterator it = this.unfiltered.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            if (!this.predicate.b(next)) {
                i++;
                continue;
            }
            if (i != -1) {
                return false;
            }
            break;
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator2 = this.unfiltered.iterator();
        iterator2.getClass();
        // Filtering is left to FilteredIterator, which receives the backing iterator and the
        // predicate.
        return new FilteredIterator(iterator2, this.predicate);
    }

    @Override
    public final boolean remove(Object obj) {
        // Checks contains first, so an element that is in unfiltered but outside the view is not
        // removed.
        return contains(obj) && this.unfiltered.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Iterator it = this.unfiltered.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            // Both predicate.b and membership in collection must hold, so elements outside the
            // view are never removed, even when collection lists them.
            if (this.predicate.b(next) && collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Iterator it = this.unfiltered.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            // Only elements that are inside the view and absent from collection are removed;
            // elements outside the view always survive.
            if (this.predicate.b(next) && !collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        // Counted afresh on every call by walking the whole backing collection.
        int i = 0;
        for (Object next : this.unfiltered) {
            if (this.predicate.b(next)) {
                i++;
            }
        }
        return i;
    }

    @Override
    public final Object[] toArray() {
        // The iterator is cast to zzhaa and passed to zzgym.a, and toArray runs on what that call
        // returns.
        return zzgym.a((zzhaa) iterator()).toArray();
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return zzgym.a((zzhaa) iterator()).toArray(objArr);
    }
}

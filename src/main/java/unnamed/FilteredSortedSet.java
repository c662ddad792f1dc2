/*
 * Presents only the elements of a backing sorted set that pass a predicate, as a SortedSet. Range
 * views wrap the matching range of the backing set with the same predicate, so they stay filtered
 * and reflect the backing set; first scans forward from the start and last walks backward until an
 * element passes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgul;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSet implements SortedSet {
    public FilteredSortedSet(Collection collection, zzgul predicate) {
        super(collection, predicate);
    }

    @Override
    public final Comparator comparator() {
        // Ordering comes from the backing set; unfiltered must be a SortedSet or this cast fails.
        return ((SortedSet) this.unfiltered).comparator();
    }

    @Override
    public final Object first() {
        Object first;
        Iterator iterator = this.unfiltered.iterator();
        iterator.getClass();
        do {
            if (!iterator.hasNext()) {
                // An empty set, or one where no element passes, reaches here instead of returning
                // an element.
                ObjectDispatcher.throwNoSuchElement();
                return null;
            }
            first = iterator.next();
        } while (!this.predicate.b(first));
        return first;
    }

    @Override
    public final SortedSet headSet(Object toElement) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).headSet(toElement), this.predicate);
    }

    @Override
    public final Object last() {
        SortedSet set = (SortedSet) this.unfiltered;
        while (true) {
            // Each rejected element narrows the search to the elements strictly below it; if none
            // pass, last() on the empty head set throws NoSuchElementException.
            Object element = set.last();
            if (this.predicate.b(element)) {
                return element;
            }
            set = set.headSet(element);
        }
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).subSet(fromElement, toElement), this.predicate);
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).tailSet(fromElement), this.predicate);
    }
}

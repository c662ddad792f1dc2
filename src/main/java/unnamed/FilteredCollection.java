/*
 * Presents a live view of another collection restricted to the elements the predicate accepts.
 * Nothing is copied: every query scans the backing collection and every change writes straight to
 * it, so edits on either side show in the other. add and addAll check elements against the
 * predicate before touching the backing collection, while clear, remove, removeAll and retainAll
 * only ever delete accepted elements and leave the rest in place.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredCollection extends AbstractCollection implements Set {
   public final Collection unfiltered;
   public final ObjectFilter predicate;

   public FilteredCollection(Collection unfiltered, ObjectFilter predicate) {
      this.unfiltered = unfiltered;
      this.predicate = predicate;
   }

   @Override
   public final boolean add(Object element) {
      BaseSpec.require(this.predicate.apply(element));
      return this.unfiltered.add(element);
   }

   @Override
   public final boolean addAll(Collection collection) {
      // All elements are checked before the backing addAll is called.
      Iterator iterator = collection.iterator();

      while (iterator.hasNext()) {
         Object element = iterator.next();
         BaseSpec.require(this.predicate.apply(element));
      }

      return this.unfiltered.addAll(collection);
   }

   @Override
   public final void clear() {
      Iterable iterable = this.unfiltered;
      Object more = this.predicate;
      int to;
      // For random-access lists, kept elements are compacted toward the front and the tail is
      // cleared once. E.g. [a, B, c, D] with uppercase accepted: c moves to index 1, then
      // everything from index 2 is cleared, leaving [a, c].
      if (iterable instanceof RandomAccess && iterable instanceof List) {
         List list = (List)iterable;
         to = 0;

         for(int i = to; i < list.size(); ++i) {
            Object value = list.get(i);
            if (!((ObjectFilter)more).apply(value)) {
               if (i > to) {
                  try {
                     list.set(to, value);
                  } catch (IllegalArgumentException | UnsupportedOperationException e) {
                     // If the list refuses set, the rest of the work, from write position to and
                     // read index i, goes to ViewBindings.removeSlow.
                     ViewBindings.removeSlow(list, (ObjectFilter)more, to, i);
                     return;
                  }
               }

               ++to;
            }
         }

         list.subList(to, list.size()).clear();
      } else {
         // Other collections drop accepted elements through their own iterator.
         Iterator iterator = iterable.iterator();

         while(iterator.hasNext()) {
            if (((ObjectFilter)more).apply(iterator.next())) {
               iterator.remove();
            }
         }
      }

   }

   @Override
   public final boolean contains(Object o) {
      boolean found = false;
      Collection collection = this.unfiltered;
      // getClass() only throws NullPointerException early if the backing collection is null.
      collection.getClass();

      try {
         // A backing collection that rejects the argument's type or null answers false here
         // instead of throwing; the predicate is consulted only when the element is present.
         found = collection.contains(o);
      } catch (ClassCastException | NullPointerException ignored) {
      }

      return found ? this.predicate.apply(o) : false;
   }

   @Override
   public final boolean containsAll(Collection collection) {
      // Stops at the first element not in the view; an empty argument gives true.
      Iterator iterator = collection.iterator();

      Object o;
      do {
         if (!iterator.hasNext()) {
            return true;
         }

         o = iterator.next();
      } while (this.contains(o));

      return false;
   }

   @Override
   public final boolean equals(Object o) {
      return AppServices.setEquals(this, o);
   }

   @Override
   public final int hashCode() {
      return AppServices.setHashCode(this);
   }

   @Override
   public final boolean isEmpty() {
      // Stops at the first accepted element rather than counting them all.
      Iterator iterator = this.unfiltered.iterator();

      while (iterator.hasNext()) {
         Object element = iterator.next();
         if (this.predicate.apply(element)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final Iterator iterator() {
      Iterator iterator = this.unfiltered.iterator();
      iterator.getClass();
      return new FilteredIterator(iterator, this.predicate);
   }

   @Override
   public final boolean remove(Object o) {
      // Elements the predicate refuses are not in the view, so they are never removed from the
      // backing collection.
      return this.contains(o) && this.unfiltered.remove(o);
   }

   @Override
   public final boolean removeAll(Collection collection) {
      boolean flag = false;
      Iterator iterator = this.unfiltered.iterator();

      while(iterator.hasNext()) {
         Object object = iterator.next();
         // Only accepted elements are tested and removed; returns true if at least one was
         // removed.
         if (this.predicate.apply(object) && collection.contains(object)) {
            iterator.remove();
            flag = true;
         }
      }

      return flag;
   }

   @Override
   public final boolean retainAll(Collection collection) {
      boolean flag = false;
      Iterator iterator = this.unfiltered.iterator();

      while(iterator.hasNext()) {
         Object object = iterator.next();
         // Accepted elements absent from the argument are removed; refused ones stay even though
         // the argument lacks them.
         if (this.predicate.apply(object) && !collection.contains(object)) {
            iterator.remove();
            flag = true;
         }
      }

      return flag;
   }

   @Override
   public final int size() {
      // Every call scans the whole backing collection.
      int n = 0;
      Iterator iterator = this.unfiltered.iterator();

      while(iterator.hasNext()) {
         if (this.predicate.apply(iterator.next())) {
            ++n;
         }
      }

      return n;
   }

   @Override
   public final Object[] toArray() {
      // Copies through the filtered iterator, so only accepted elements appear.
      Iterator iterator = this.iterator();
      ArrayList newArrayList = new ArrayList();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         newArrayList.add(element);
      }

      return newArrayList.toArray();
   }

   @Override
   public final Object[] toArray(Object[] array) {
      Iterator iterator = this.iterator();
      ArrayList newArrayList = new ArrayList();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         newArrayList.add(element);
      }

      // Follows ArrayList.toArray(T[]): the given array is filled if large enough, otherwise a new
      // array of its runtime type is returned.
      return newArrayList.toArray(array);
   }
}

/*
 * Builds an int list from a growable backing array, where size counts the used slots and getItem
 * takes a snapshot of them.
 */
package unnamed;

import java.util.Arrays;

public final class IntListBuilder extends Counter2 {
   public int[] data;
   public int size;

   @Override
   public int getCount() {
      return this.size;
   }

   @Override
   public void setCount(int capacity) {
      int[] current = this.data;
      if (current.length < capacity) {
         int newLength = current.length * 2;
         if (capacity >= newLength) {
            newLength = capacity;
         }

         this.data = Arrays.copyOf(current, newLength);
      }
   }

   @Override
   public Object getItem() {
      // Copies only the first size ints, so later writes to data do not change a list already
      // returned.
      int[] copy = Arrays.copyOf(this.data, this.size);
      return new IntList(copy);
   }
}

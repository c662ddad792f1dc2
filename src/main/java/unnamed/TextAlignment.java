/*
 * Wraps an int alignment code; equality and hashing use the code alone, and toString names codes 1
 * to 6.
 */
package unnamed;

public final class TextAlignment {
   public final int alignment;

   public TextAlignment(int alignment) {
      this.alignment = alignment;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof TextAlignment)) {
         return false;
      } else {
         int own = this.alignment;
         int theirs = ((TextAlignment)other).alignment;
         return own == theirs;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.alignment);
   }

   @Override
   public final String toString() {
      int value = this.alignment;
      String name;
      if (value == 1) {
         name = "Left";
      } else if (value == 2) {
         name = "Right";
      } else if (value == 3) {
         name = "Center";
      } else if (value == 4) {
         name = "Justify";
      } else if (value == 5) {
         name = "Start";
      } else if (value == 6) {
         name = "End";
      } else {
         // Any other code, such as 0 or 7, prints Invalid, yet two such codes still compare
         // unequal because equals checks the number.
         name = "Invalid";
      }

      return name;
   }
}

/*
 * Holds a table from each RoundingMode ordinal to a case number from 1 to 8, so switch code can
 * branch on the table entry instead of on the enum directly.
 */
package unnamed;

import java.math.RoundingMode;

// Maps RoundingMode ordinals to switch case indices.
public abstract class RoundingModeSwitchMap {
   /**
    * Sized from the enum present at runtime, so every ordinal indexes within bounds.
    */
   public static final int[] switchMap = new int[RoundingMode.values().length];

   static {
      // Each assignment is wrapped on its own, so a constant missing at runtime raises
      // NoSuchFieldError that leaves only its own slot at 0, and the other slots are still filled.
      try {
         switchMap[RoundingMode.UNNECESSARY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[RoundingMode.DOWN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[RoundingMode.FLOOR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[RoundingMode.UP.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[RoundingMode.CEILING.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[RoundingMode.HALF_DOWN.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[RoundingMode.HALF_UP.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[RoundingMode.HALF_EVEN.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
   }
}

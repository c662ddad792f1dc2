/*
 * Converts dp and sp to pixels using the density and font scale that an implementer supplies.
 * roundToPx and toSize build on toPx.
 */
package unnamed;

public interface DensityScope {
   float getDensity();

   float getFontScale();

   default int roundToPx(float dp) {
      float px = this.toPx(dp);
      // An infinite pixel value maps to Integer.MAX_VALUE instead of being rounded. For density 2
      // and 10 dp, toPx gives 20 and the result is 20.
      return !Float.isInfinite(px) ? AppContextProvider.roundToInt(px) : Integer.MAX_VALUE;
   }

   default long toSize(long size) {
      return size != PackedDpSize.UNSPECIFIED ? AnimatorFactory.sizeOf(this.toPx(PackedDpSize.width(size)), this.toPx(PackedDpSize.height(size))) : PackedSize.UNSPECIFIED;
   }

   default float toPx(float rawDp) {
      return this.getDensity() * rawDp;
   }

   default float toPxFromSp(long sp) {
      // 4294967296L is the packed unit type of Sp
      if (TextUnitKind.matches(TextUnitValue.type(sp), 4294967296L)) {
         float value = TextUnitValue.rawValue(sp);
         float scaled = this.getFontScale() * value;
         return this.getDensity() * scaled;
      } else {
         Logger3.illegalState("Only Sp can convert to Px");
         return 0.0F;
      }
   }
}

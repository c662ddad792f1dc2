/*
 * Positions a box of one size inside a larger space using a horizontal and a vertical bias. A bias
 * of -1 puts the box at the start edge, 0 centres it and 1 puts it at the end edge, and the
 * horizontal bias is mirrored for non-Ltr layouts.
 */
package unnamed;

public final class BiasAlignment {
   public final float horizontalBias;
   public final float verticalBias;

   public BiasAlignment(float horizontalBias, float verticalBias) {
      this.horizontalBias = horizontalBias;
      this.verticalBias = verticalBias;
   }

   // Offset of size placed inside space, packed as x in the high and y in the low 32 bits
   public final long align(long size, long space, Navigator layoutDirection) {
      layoutDirection.getClass();
      // This is half the free width. For example, space 100 and size 40 give 30, so a bias of -1,
      // 0 or 1 yields x = 0, 30 or 60.
      float centerX = (float)((int)(space >> 32) - (int)(size >> 32)) / 2.0F;
      float centerY = (float)((int)(space & 4294967295L) - (int)(size & 4294967295L)) / 2.0F;
      // For any direction other than Ltr the bias is negated, which mirrors the placement, so a
      // bias of 1 lands at x = 0.
      float resolvedHorizontalBias = layoutDirection == Navigator.Ltr ? this.horizontalBias : -1.0F * this.horizontalBias;
      return ComposeRenderKt.intOffset(AppContextProvider.roundToInt(centerX * (1.0F + resolvedHorizontalBias)), AppContextProvider.roundToInt(centerY * (1.0F + this.verticalBias)));
   }

   @Override
   public final String toString() {
      return StringFormatter2.finish(new StringBuilder("BiasAlignment(horizontalBias=").append(this.horizontalBias).append(", verticalBias="), this.verticalBias, ')');
   }

   @Override
   public final int hashCode() {
      int result = Float.hashCode(this.horizontalBias);
      return result * 31 + Float.hashCode(this.verticalBias);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BiasAlignment)) {
         return false;
      } else if (!Float.valueOf(this.horizontalBias).equals(((BiasAlignment)other).horizontalBias)) {
         return false;
      } else {
         return Float.valueOf(this.verticalBias).equals(((BiasAlignment)other).verticalBias);
      }
   }
}

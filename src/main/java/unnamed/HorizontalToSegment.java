/*
 * Immutable PathNode holding one x coordinate, with value equality, a matching hash and a
 * HorizontalTo(x=...) text form.
 */
package unnamed;

public final class HorizontalToSegment extends PathNode {
   public final float x;

   public HorizontalToSegment(float x) {
      super(3);
      this.x = x;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof HorizontalToSegment)) {
         return false;
      }

      HorizontalToSegment that = (HorizontalToSegment)other;
      // Float.equals compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0, which
      // agrees with Float.hashCode.
      return Float.valueOf(this.x).equals(that.x);
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.x);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("HorizontalTo(x=");
      builder.append(this.x);
      builder.append(')');
      return builder.toString();
   }
}

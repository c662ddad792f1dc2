/*
 * Value object pairing a possibly null painter with an error result, as one PainterState variant;
 * getPainter exposes the painter, and equality, hashing and text form all cover both fields.
 */
package unnamed;

public final class ErrorState extends PainterState {
   public final DrawableHolder painter;
   public final ErrorResult result;

   public ErrorState(DrawableHolder painter, ErrorResult result) {
      this.painter = painter;
      this.result = result;
   }

   @Override
   public final DrawableHolder getPainter() {
      return this.painter;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ErrorState) {
            ErrorState state = (ErrorState)other;
            // The painter goes through AppUtils3.objectsEqual while result is called directly, so
            // result must be non-null.
            if (!AppUtils3.objectsEqual(this.painter, state.painter) || !this.result.equals(state.result)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      DrawableHolder painter = this.painter;
      // A null painter hashes as 0; for example, painter hash 2 and result hash 5 give 2 * 31 + 5
      // = 67.
      int hash = (painter == null ? 0 : painter.hashCode()) * 31;
      return this.result.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Error(painter=");
      builder.append(this.painter);
      builder.append(", result=");
      builder.append(this.result);
      builder.append(')');
      return builder.toString();
   }
}

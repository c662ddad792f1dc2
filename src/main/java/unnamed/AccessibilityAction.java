/*
 * Pairs a label with an action as an immutable value whose equality, hash and text all come from
 * those two fields.
 */
package unnamed;

public final class AccessibilityAction {
   public final String label;
   public final kotlin.Function action;

   public AccessibilityAction(String label, kotlin.Function action) {
      this.label = label;
      this.action = action;
   }

   /**
    * Two instances are equal when both label and action match through AppUtils3.objectsEqual,
    * checked in that order.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AccessibilityAction)) {
         return false;
      } else {
         AccessibilityAction that = (AccessibilityAction)other;
         if (!AppUtils3.objectsEqual(this.label, that.label)) {
            return false;
         } else {
            return !AppUtils3.objectsEqual(this.action, that.action) ? false : true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int actionHash = 0;
      int result;
      if (this.label == null) {
         result = 0;
      } else {
         result = this.label.hashCode();
      }

      if (this.action != null) {
         actionHash = this.action.hashCode();
      }

      // Null fields hash as 0; label "a" (hash 97) with a null action gives 97 * 31 + 0 = 3007.
      return result * 31 + actionHash;
   }

   @Override
   public final String toString() {
      return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
   }
}

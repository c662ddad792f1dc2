/*
 * Contract for a gate on an AnimationController: setState sets it with a direction flag, and
 * canProceed asks whether the controller may go on.
 */
package unnamed;

public interface Gate {
   void setState(AnimationController controller, boolean openToLeft);

   boolean canProceed(AnimationController controller);
}

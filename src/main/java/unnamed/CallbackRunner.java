/*
 * Runnable that calls a stored Invokable when run; mode 0 calls it unconditionally, while every
 * other mode skips a null callback.
 */
package unnamed;

public final class CallbackRunner implements Runnable {
   public final Invokable callback;
   public final byte mode;

   public CallbackRunner(Invokable callback, byte mode) {
      this.mode = mode;
      this.callback = callback;
   }

   @Override
   public final void run() {
      byte currentMode = this.mode;
      Invokable target = this.callback;
      switch (currentMode) {
         // Mode 0 requires a non-null callback, since it is invoked without a check.
         case 0:
            target.invoke();
            break;
         case 1:
            if (target != null) {
               target.invoke();
            }
            break;
         default:
            if (target != null) {
               target.invoke();
            }
      }
   }
}

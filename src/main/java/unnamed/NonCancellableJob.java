/*
 * Shared job that is always active and never cancelled or completed. cancel does nothing and
 * isCancelled is always false. Completion handlers and child links get NoOpHandle.INSTANCE, since
 * no completion will ever fire. join and getCancellationException throw because there is no end
 * state to wait for or report.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.DisposableHandle;

public final class NonCancellableJob extends ContextElement implements CloseableJob {
   /**
    * The single shared instance, built with the AdHelper.TYPE_2 key passed to ContextElement.
    */
   public static final NonCancellableJob INSTANCE = new NonCancellableJob(AdHelper.TYPE_2);

   @Override
   public final DisposableHandle invokeOnCompletion(CompletionCallback handler) {
      return NoOpHandle.INSTANCE;
   }

   @Override
   public final Object join(SuspendContinuation continuation) {
      // The job never completes, so join throws instead of suspending forever.
      throw new UnsupportedOperationException("This job is always active");
   }

   @Override
   public final boolean isCancelled() {
      return false;
   }

   @Override
   public final ParentHandle attachChild(ChildJobLink child) {
      return NoOpHandle.INSTANCE;
   }

   @Override
   public final void cancel(CancellationException cause) {
   }

   @Override
   public final CancellationException getCancellationException() {
      throw new IllegalStateException("This job is always active");
   }

   @Override
   public final boolean start() {
      // Returns false because the job is already active and start changes nothing.
      return false;
   }

   @Override
   public final boolean isActive() {
      return true;
   }

   @Override
   public final String toString() {
      return "NonCancellable";
   }

   @Override
   public final DisposableHandle invokeOnCompletionWithFlags(boolean onCancel, boolean immediate, CompletionCallback handler) {
      return NoOpHandle.INSTANCE;
   }

   public NonCancellableJob(ContextKey key) {
      super(key);
   }
}

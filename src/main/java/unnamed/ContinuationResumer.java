/*
 * Resumes an await continuation once its job completes, taking the outcome from the job's state: a
 * CompletedExceptionally state resumes it with a failure result holding that cause, and any other
 * state is passed through as the value.
 */
package unnamed;

public final class ContinuationResumer extends JobCompletionNode {
   public final AwaitContinuationImpl continuation;

   public ContinuationResumer(AwaitContinuationImpl continuation) {
      this.continuation = continuation;
   }

   @Override
   public final boolean isDispatchNeeded() {
      return false;
   }

   @Override
   public final void resumeFromJob(Throwable cause) {
      Object state = this.getJob().getState();
      boolean failed = state instanceof CompletedExceptionally;
      AwaitContinuationImpl target = this.continuation;
      if (failed) {
         target.resumeWith(kotlin.ResultKt.createFailure(((CompletedExceptionally)state).cause));
      } else {
         target.resumeWith(state);
      }
   }
}

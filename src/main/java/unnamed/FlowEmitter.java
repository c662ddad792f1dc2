/*
 * Sends values into a shared flow through a suspending emit that can be called with a raw
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitter {
  public final kotlinx.coroutines.flow.MutableSharedFlow flow = AppUtils3.createSharedFlowDefaults(0, 1);

  public final Object emit(FlowValue value, ContinuationImpl continuation) {
    Object emit = this.flow.emit(value, continuation);
    // If emit suspended, the marker must go back to the caller so the coroutine resumes later;
    // otherwise completion is reported as Unit.
    if (emit == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return emit;
    }
    return kotlin.Unit.INSTANCE;
  }
}

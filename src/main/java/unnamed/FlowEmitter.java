package unnamed;

public final class FlowEmitter {
  public final v46 flow = AppUtils3.createSharedFlowDefaults(0, 1);

  public final Object emit(FlowValue value, aa1 continuation) {
    Object emit = this.flow.emit(value, continuation);
    if (emit == eb1.COROUTINE_SUSPENDED) {
      return emit;
    }
    return kotlin.Unit.INSTANCE;
  }
}

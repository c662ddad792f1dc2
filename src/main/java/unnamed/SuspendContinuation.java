package unnamed;

public final class SuspendContinuation extends aa1 {
    public final Transformer emitter;
    public int labelState;
    public CoroutineContextHolder owner;
    public Object result;

    public SuspendContinuation(Transformer transformer, aa1 continuation) {
        super(continuation);
        this.emitter = transformer;
    }

    @Override // unnamed.aa1
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.emitter.transform(null, this);
    }
}

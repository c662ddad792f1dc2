package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** A stream of events shared by all its collectors: each emitted value reaches every collector. */
public final class SharedState {
    public final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    /** Sends value to the collectors, suspending until all of them took it. */
    public Object emit(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    /** Collects every value of flow (a SharedState or a Flow) into collector; suspends for good. */
    public static Object collectAll(Object flow, Object collector, Continuation continuation) {
        Flow source = flow instanceof SharedState ? ((SharedState) flow).flow : (Flow) flow;
        return source.collect((FlowCollector) collector, continuation);
    }
}

/*
 * Collects interaction events from a flow into a shared list and writes whether any remain into a
 * boolean state. Type 0 adds AddEvent and removes it on RemoveEvent. Type 1 does the same with
 * EnterEvent and ExitEvent. Any other type adds PressEvent and removes it on ReleaseEvent or
 * DelegatingHolder. Each removal event drops its start event, so the state stays true while any
 * start still lacks its end.
 */
package unnamed;

import kotlin.coroutines.Continuation;


import kotlin.Unit;
import java.util.ArrayList;

public final class ListActionEmitter implements ValueEmitter {
    public final byte type;
    public final ArrayList items;
    public final BooleanState flagState;
    public ListActionEmitter(ArrayList arrayList, BooleanState mutableState, byte b) {
        this.type = b;
        this.items = arrayList;
        this.flagState = mutableState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        ArrayList arrayList = this.items;
        BooleanState mutableState = this.flagState;
        switch (b) {
            case 0: {
                FlowValue event = (FlowValue) value;
                if (event instanceof AddEvent) {
                    arrayList.add(event);
                } else if (event instanceof RemoveEvent) {
                    arrayList.remove(((RemoveEvent) event).start);
                }
                // Set after every event, including unrecognised ones; an add followed by the
                // matching remove empties the list and writes false.
                mutableState.setValue(!arrayList.isEmpty());
                return unit;
            }
            case 1: {
                FlowValue event = (FlowValue) value;
                if (event instanceof EnterEvent) {
                    arrayList.add(event);
                } else if (event instanceof ExitEvent) {
                    arrayList.remove(((ExitEvent) event).start);
                }
                mutableState.setValue(!arrayList.isEmpty());
                return unit;
            }
            default: {
                FlowValue event = (FlowValue) value;
                if (event instanceof PressEvent) {
                    arrayList.add(event);
                } else if (event instanceof ReleaseEvent) {
                    arrayList.remove(((ReleaseEvent) event).start);
                } else if (event instanceof DelegatingHolder) {
                    // A DelegatingHolder ends a press by removing its delegate from the list; a
                    // start that is not in the list leaves it unchanged.
                    arrayList.remove(((DelegatingHolder) event).delegate);
                }
                mutableState.setValue(!arrayList.isEmpty());
                return unit;
            }
        }
    }
}

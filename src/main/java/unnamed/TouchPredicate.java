package unnamed;

import kotlin.jvm.functions.Function1;

/** Decides about a motion event; true when it handles the event. */
public interface TouchPredicate extends Function1<Object, Object> {
}

package unnamed;

import java.util.ArrayList;

/** The handlers registered on engine hooks, each kept with its hook, in registration order. */
public final class e35 {
    public final ArrayList handlers = new ArrayList();

    /** Registers handler on hook. */
    public final void f(ov1 hook, Object handler) {
        this.handlers.add(new kotlin.Pair(hook, handler));
    }
}

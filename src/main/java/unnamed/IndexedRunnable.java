/*
 * Invokes the Kotlin Function0 once on each run, whatever the kind value. Every branch ends in the
 * same invoke call. Kind 1 calls getClass on the action first.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IndexedRunnable implements Runnable {
    public final Function0 action;
    public final byte kind;

    public IndexedRunnable(Function0 action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Function0 action = this.action;
        switch (kind) {
            case 0: {
                action.invoke();
                return;
            }
            case 1: {
                action.getClass();
                action.invoke();
                return;
            }
            case 2: {
                action.invoke();
                return;
            }
            default: {
                action.invoke();
                return;
            }
        }
    }
}

/*
 * Mutable pending-result state: a value, done and cancelled flags, and listeners.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingResult3 {
    public Object result;
    public boolean done;
    public final ArrayList listeners = new ArrayList();
    public boolean cancelled;
}

package unnamed;

import android.util.SparseBooleanArray;

/** A set of event flags: the events that happened in one round. */
public final class Result3 {
    public final SparseBooleanArray flags;

    public Result3(SparseBooleanArray flags) {
        this.flags = flags;
    }
}

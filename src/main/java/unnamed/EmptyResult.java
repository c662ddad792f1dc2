package unnamed;

import android.util.SparseBooleanArray;

/**
 * Collects the flags of one round of events for a listener, starting empty; a round is built as a
 * Result3 (kind 0) or a Key2 (kind 1).
 */
public final class EmptyResult {
    public final byte kind;
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public EmptyResult(byte kind) {
        this.kind = kind;
    }

    public Result3 buildResult() {
        return new Result3(flags.clone());
    }

    public Key2 buildKey() {
        return new Key2(flags.clone());
    }
}

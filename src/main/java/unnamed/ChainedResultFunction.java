/*
 * Async chain step that ignores the prior step's result, submits its fixed task through the
 * owner's client, records the returned Executable with the owner's reporter under code 15303, and
 * returns it so the chain continues on it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzggt;
import com.google.android.gms.internal.ads.zzhcg;

import java.util.List;

public final class ChainedResultFunction implements zzhcg {

    public final byte mode;
    public final TaskOwner owner;
    public final zzggt task;

    public ChainedResultFunction(TaskOwner taskOwner, zzggt task, byte mode) {
        this.mode = mode;
        this.owner = taskOwner;
        this.task = task;
    }

    @Override
    public final Executable b(Object obj) {
        // Both branches do the same work; mode only decides whether the input is cast to Void or
        // to List, so an input of the other type fails with ClassCastException.
        switch (mode) {
            case 0: {
                Void r3 = (Void) obj;
                Executable b = this.owner.client.submit(this.task);
                this.owner.reporter.record(15303, b);
                return b;
            }
            default: {
                List list = (List) obj;
                Executable b2 = this.owner.client.submit(this.task);
                this.owner.reporter.record(15303, b2);
                return b2;
            }
        }
    }
}

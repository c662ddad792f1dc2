/*
 * Defers a call: when run, it hands the stored queue and task to the static wh.b for kind 0 and to
 * wh.c for any other kind, so one class serves both dispatch paths.
 */
package unnamed;

import com.bytedance.sdk.component.kj.pcc.wh;

public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final Runnable task;
    public final wh queue;

    public DispatchRunnable(wh queue, Runnable task, byte kind) {
        this.kind = kind;
        this.queue = queue;
        this.task = task;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Runnable task = this.task;
        wh queue = this.queue;
        switch (kind) {
            case 0:
                wh.b(queue, task);
                break;
            default:
                wh.c(queue, task);
        }

    }
}

/*
 * Runnable that moves work onto the target's executor. Mode 0 schedules a mode-1 copy of itself on
 * target.b. Mode 1, or any other nonzero mode, calls target.c() on whatever thread runs it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcun;

public final class DeferredExecutor implements Runnable {
    public final byte mode;
    public final zzcun target;

    public DeferredExecutor(zzcun target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        byte m = this.mode;
        zzcun target = this.target;
        switch (m) {
            case 0:
                DeferredExecutor runner = new DeferredExecutor(target, (byte) 1);
                target.b.execute(runner);
                break;
            default:
                target.c();
                break;
        }
    }
}

/*
 * Runnable that calls b() on its target when run. Every kind value makes the same call.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzehg;

public final class DelegatingRunnable implements Runnable {
    public final zzehg target;
    public final byte kind;

    public DelegatingRunnable(zzehg target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.b();
                return;
            default:
                this.target.b();
                return;
        }
    }
}

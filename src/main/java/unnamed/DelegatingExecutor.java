/*
 * Executor that passes each runnable straight to the wrapped zzea's k method; both switch branches
 * make the same call, so the type byte does not change behavior.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzea;

import java.util.concurrent.Executor;

public final class DelegatingExecutor implements Executor {
    public final zzea delegate;
    public final byte type;

    public DelegatingExecutor(zzea target, byte b) {
        this.type = b;
        this.delegate = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.type) {
            case 0:
                this.delegate.k(runnable);
                return;
            default:
                this.delegate.k(runnable);
                return;
        }
    }
}

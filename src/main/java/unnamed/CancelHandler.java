/*
 * Runs one of three cancellation reactions chosen by the kind byte, casting the stored handler to
 * match: kind 0 cancels a ScheduledFuture, kind 1 calls a user function with the cause, and any
 * other kind disposes a Disposer. toString uses the same kind to label the handler.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import kotlin.jvm.functions.Function1;

public final class CancelHandler implements CancelListener {
    public final byte kind;
    public final Object handler;

    public CancelHandler(Object obj, byte b) {
        this.kind = b;
        this.handler = obj;
    }

    @Override
    public final void onCancel(Throwable th) {
        byte kind = this.kind;
        Object obj = this.handler;
        switch (kind) {
            case 0:
                ((ScheduledFuture) obj).cancel(false);
                return;
            case 1:
                ((Function1) obj).invoke(th);
                return;
            default:
                ((Disposer) obj).dispose();
                return;
        }
    }

    @Override
    public final String toString() {
        byte kind = this.kind;
        Object obj = this.handler;
        switch (kind) {
            case 0:
                return "CancelFutureOnCancel[" + (ScheduledFuture) obj + "]";
            case 1:
                return "CancelHandler.UserSupplied[" + ((Function1) obj).getClass().getSimpleName() + "@" + DebugUtils.hexAddress(this) + "]";
            default:
                return "DisposeOnCancel[" + (Disposer) obj + "]";
        }
    }
}

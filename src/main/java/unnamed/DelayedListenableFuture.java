/*
 * Pairs a listenable future with a scheduled future, so delay queries and ordering come from the
 * schedule while cancellation is passed on to both.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhbr;
import com.google.android.gms.internal.ads.zzhct;
import com.google.android.gms.internal.ads.zzhdh;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedListenableFuture extends zzhct implements zzhdh {
    public final ScheduledFuture scheduled;

    public DelayedListenableFuture(zzhbr delegate, ScheduledFuture scheduledFuture) {
        super(delegate);
        this.scheduled = scheduledFuture;
    }

    @Override
    public final int compareTo(Object obj) {
        // Ordering defers to the scheduled future, so these objects sort by its remaining delay
        // against any other Delayed.
        return this.scheduled.compareTo((Delayed) obj);
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduled.getDelay(timeUnit);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The scheduled future is cancelled only when the cancel through the superclass field
        // returns true; when that cancel fails, the schedule stays in place.
        boolean cancel = this.a.cancel(mayInterruptIfRunning);
        if (cancel) {
            this.scheduled.cancel(mayInterruptIfRunning);
        }
        return cancel;
    }
}

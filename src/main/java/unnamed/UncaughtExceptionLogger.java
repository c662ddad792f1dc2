/*
 * An uncaught-exception handler that passes each throwable, together with the thread name given at
 * construction, to a logger obtained through owner.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;

public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
    public final String threadName;
    public final zzhz owner;

    public UncaughtExceptionLogger(zzhz owner, String threadName) {
        this.owner = owner;
        this.threadName = threadName;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        zzhz owner = this.owner;
        zzgu log = ((zzic) owner.b).f;
        zzic.h(log);
        log.g.b(throwable, this.threadName);
    }
}

/*
 * Abstract base that joins zzb, constructed with a null argument, to RemoteCallback, and defines
 * NONE as 0.
 */
package unnamed;

import com.google.android.gms.internal.playcore_hsdp.zzb;

public abstract class TaskBase extends zzb implements RemoteCallback {
    public static final int NONE;

    protected TaskBase() {
        super(null);
    }

    static {
        NONE = 0;
    }
}

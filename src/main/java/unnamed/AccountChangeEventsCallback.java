/*
 * Holds a TaskCompletionSource next to the interface descriptor string given to the zzl
 * superclass, and exposes it as a public final field so other code can reach it.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AccountChangeEventsCallback extends zzl {
    public final TaskCompletionSource taskSource;

    public AccountChangeEventsCallback(TaskCompletionSource taskCompletionSource) {
        super("com.google.android.gms.auth.account.data.IGetAccountChangeEventsCallback");
        this.taskSource = taskCompletionSource;
    }
}

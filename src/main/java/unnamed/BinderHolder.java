/*
 * Exposes an IBinder assigned from outside as a ResultReceiverInterface; asBinder returns it, null
 * until set.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHolder
        implements ResultReceiverInterface
{
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder; }
}

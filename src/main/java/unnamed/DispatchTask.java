/*
 * Runnable that either builds a SignalSnapshot from its zzexw owner and stores it with
 * owner.a.set, or, for any other opcode, hands a new task to owner.d so the snapshot is built
 * there.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzexw;
import com.google.android.gms.internal.ads.zzfdi;

public final class DispatchTask implements Runnable {

    public final byte opcode;
    public final zzexw owner;

    public DispatchTask(zzexw owner, byte b) {
        this.opcode = b;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte b = this.opcode;
        final zzexw owner = this.owner;
        // Opcode 0 stores a new snapshot; any other opcode posts that work to the owner's executor
        switch (b) {
            case 0:
                zzfdi zzfdi = owner.e;
                owner.a.set(new SignalSnapshot(zzfdi.J(), owner.f, owner.c));
                return;
            default:
                // The new task carries opcode 0, so it takes the storing branch and does not
                // repost again.
                final DispatchTask tempDispatchTask = new DispatchTask(owner, (byte) 0);
                owner.d.execute(tempDispatchTask);
                return;
        }
    }
}

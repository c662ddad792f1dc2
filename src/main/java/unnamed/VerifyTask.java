package unnamed;

import java.util.List;

/**
 * Reports the end of moving files out of the vault, on the thread that runs it: kind 14 hands the
 * files that were moved to the unhide listener of the task that moved them.
 */
public final class VerifyTask implements Runnable {
    public final byte kind;
    public final Object owner;
    public final Object payload;
    public final boolean flag;

    public VerifyTask(byte kind, Object owner, Object payload, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void run() {
        ConfigHolder2 holder = (ConfigHolder2) ((VaultTaskRunnable) this.owner).fourth;
        ((UnhideListener) holder.callback).onSuccess((List) this.payload);
    }
}

package unnamed;

public final class IndexedRunnable implements Runnable {
    public final CleanupAction action;
    public final byte kind;

    public IndexedRunnable(CleanupAction action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        CleanupAction action = this.action;
        switch (kind) {
            case 0: {
                action.invoke();
                return;
            }
            case 1: {
                action.getClass();
                action.invoke();
                return;
            }
            case 2: {
                action.invoke();
                return;
            }
            default: {
                action.invoke();
                return;
            }
        }
    }
}

package unnamed;

public final class ActionRunnable implements Runnable {
    public final byte actionType;
    public final com.inmobi.media.ub owner;
    public final boolean isVisible;
    public final String js;

    public ActionRunnable(com.inmobi.media.ub owner, boolean isVisible, String js, byte actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.isVisible = isVisible;
        this.js = js;
    }

    @Override
    public final void run() {
        // Only 0 selects ub.a; every other action value, not just 1, goes to ub.b with the same
        // arguments.
        switch (this.actionType) {
            case 0:
                com.inmobi.media.ub.a(this.owner, this.isVisible, this.js);
                break;
            default:
                com.inmobi.media.ub.b(this.owner, this.isVisible, this.js);
        }

    }
}

package unnamed;

/** A started request for an activity result: the fragment that asked (by its who) and its request code. */
public final class PendingLaunch {
    public final String who;
    public final int requestCode;

    public PendingLaunch(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}

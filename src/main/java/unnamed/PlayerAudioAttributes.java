package unnamed;

/**
 * The audio attributes a player plays with; platformWrapper holds the platform AudioAttributes made
 * from them, built on first use.
 */
public final class PlayerAudioAttributes {
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;
    public AttributesWrapper platformWrapper;

    public PlayerAudioAttributes(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }
}

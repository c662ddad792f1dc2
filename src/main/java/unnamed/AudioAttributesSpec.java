package unnamed;

/** The audio attributes a player asks for, turned into platform AudioAttributes when it plays. */
public final class AudioAttributesSpec {
    /** Media usage, unknown content, no flags, capture allowed by all, automatic spatialization. */
    public static final AudioAttributesSpec DEFAULT = new AudioAttributesSpec(0, 0, 1, 1, 0);

    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;

    public AudioAttributesSpec(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }
}

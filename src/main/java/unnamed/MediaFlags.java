package unnamed;

/** A flag value the video size loader reads before it starts; nothing in the app sets it. */
public final class MediaFlags {
    public static int flag;

    private MediaFlags() {
    }
}

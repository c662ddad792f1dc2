package unnamed;

/** Which optional parts of the native ad views the app used (4: a media view, 8: an icon view), one bit each. */
public final class UsageFlags {
    public static volatile int mask;

    private UsageFlags() {
    }
}

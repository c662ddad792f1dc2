package unnamed;

/** Switches of the ad SDK; enabled turns on its extra environment flag. */
public final class SdkFlags {
    public static boolean enabled;

    private SdkFlags() {
    }
}

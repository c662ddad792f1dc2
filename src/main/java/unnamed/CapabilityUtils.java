package unnamed;

/**
 * Reads a renderer's format support: the low 3 bits are 4 when the format is handled and 3 when
 * it is handled beyond the device's stated capabilities.
 */
public final class CapabilityUtils {
    private static final int FORMAT_HANDLED = 4;
    private static final int FORMAT_EXCEEDS_CAPABILITIES = 3;

    private CapabilityUtils() {
    }

    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        int support = formatSupport & 7;
        return support == FORMAT_HANDLED || (allowExceedsCapabilities && support == FORMAT_EXCEEDS_CAPABILITIES);
    }
}

package unnamed;

/**
 * What the app found out about the device's chip: 0 not checked yet, 1 a Spreadtrum/Unisoc chip
 * (which needs the reflection path), 2 another chip.
 */
public final class DeviceCompat {
    public static int useReflection;

    private DeviceCompat() {
    }
}

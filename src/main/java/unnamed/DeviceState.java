/*
 * Holds an immutable snapshot of battery, proximity, orientation, RAM and disk readings, with
 * value equality, hashing and a readable form. All six fields take part in equals and hashCode,
 * and the battery level may be null.
 */
package unnamed;

public final class DeviceState extends Device {

    /**
     * Nullable; equals treats two nulls as a match and hashCode maps null to 0.
     */
    public final Double batteryLevel;
    public final int batteryVelocity;
    public final boolean proximityOn;
    public final int orientation;
    public final long ramUsed;
    public final long diskUsed;

    public DeviceState(Double batteryLevel, int batteryVelocity, boolean proximityOn, int orientation, long ramUsed, long diskUsed) {
        this.batteryLevel = batteryLevel;
        this.batteryVelocity = batteryVelocity;
        this.proximityOn = proximityOn;
        this.orientation = orientation;
        this.ramUsed = ramUsed;
        this.diskUsed = diskUsed;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof Device) {
                Device device = (Device) obj;
                Double level = this.batteryLevel;
                // A null batteryLevel matches only another null; after that the five primitive
                // fields must all be equal.
                if (level != null ? level.equals(((DeviceState) device).batteryLevel) : ((DeviceState) device).batteryLevel == null) {
                    DeviceState deviceState = (DeviceState) device;
                    if (this.batteryVelocity == deviceState.batteryVelocity && this.proximityOn == deviceState.proximityOn && this.orientation == deviceState.orientation && this.ramUsed == deviceState.ramUsed && this.diskUsed == deviceState.diskUsed) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Double level = this.batteryLevel;
        int hashCode = level == null ? 0 : level.hashCode();
        long ram = this.ramUsed;
        long disk = this.diskUsed;
        // Folds the fields into the hash in declaration order by XOR and multiplication by
        // 1000003; booleans map to 1231 or 1237 and each long to its high half XOR its low half,
        // as the standard wrapper hash codes do.
        return ((((((((((hashCode ^ 1000003) * 1000003) ^ this.batteryVelocity) * 1000003) ^ (this.proximityOn ? 1231 : 1237)) * 1000003) ^ this.orientation) * 1000003) ^ ((int) (ram ^ (ram >>> 32)))) * 1000003) ^ ((int) (disk ^ (disk >>> 32)));
    }

    public final String toString() {
        return "Device{batteryLevel=" + this.batteryLevel + ", batteryVelocity=" + this.batteryVelocity + ", proximityOn=" + this.proximityOn + ", orientation=" + this.orientation + ", ramUsed=" + this.ramUsed + ", diskUsed=" + this.diskUsed + "}";
    }
}

/*
 * Immutable value object that holds the conditions a piece of work waits for: a network type, four
 * device-state flags, two content-trigger delays and a set of content URI triggers. An instance is
 * built either from all eight values or by copying another instance. NONE is the shared default,
 * with network type 1, no flags, both delays at -1 and an empty trigger set. equals, hashCode and
 * toString all cover the same eight fields, so two specs built from equal inputs compare equal and
 * hash alike.
 */
package unnamed;

import java.util.Set;

public final class ConstraintsSpec {
    /**
     * Network type 1 passes the constructor's non-zero check. Both -1 delays contribute 0 to
     * hashCode.
     */
    public static final ConstraintsSpec NONE = new ConstraintsSpec(1, false, false, false, false, -1L, -1L, EmptySetHolder.EMPTY);

    public final boolean requiresBatteryNotLow;

    public final long contentTriggerUpdateDelayMillis;

    public final Set contentUriTriggers;

    public final int requiredNetworkType;

    public final boolean requiresCharging;

    public final boolean requiresDeviceIdle;

    public final long contentTriggerMaxDelayMillis;

    public final boolean requiresStorageNotLow;

    public ConstraintsSpec(int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle,
                           boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        // A network type of 0 is rejected, because throw null raises a NullPointerException. Every
        // constructed spec therefore carries a non-zero type.
        if (requiredNetworkType == 0) {
            throw null;
        }
        // Forces a NullPointerException for a null trigger set, which lets hashCode call
        // contentUriTriggers.hashCode() with no null check.
        contentUriTriggers.getClass();
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    /**
     * Copy constructor. The new spec holds the same Set object as other, so a later change to that
     * set shows through both specs.
     */
    public ConstraintsSpec(ConstraintsSpec other) {
        if (other == null) {
            throw new NullPointerException();
        } else {
            requiresCharging = other.requiresCharging;
            requiresDeviceIdle = other.requiresDeviceIdle;
            requiredNetworkType = other.requiredNetworkType;
            requiresBatteryNotLow = other.requiresBatteryNotLow;
            requiresStorageNotLow = other.requiresStorageNotLow;
            contentUriTriggers = other.contentUriTriggers;
            contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis;
            contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the ConstraintsSpec class, so null or any other type yields false.
        if (obj == null || !ConstraintsSpec.class.equals(obj.getClass())) {
            return false;
        }
        ConstraintsSpec other = (ConstraintsSpec) obj;
        return requiresCharging == other.requiresCharging &&
                requiresDeviceIdle == other.requiresDeviceIdle &&
                requiresBatteryNotLow == other.requiresBatteryNotLow &&
                requiresStorageNotLow == other.requiresStorageNotLow &&
                contentTriggerUpdateDelayMillis == other.contentTriggerUpdateDelayMillis &&
                contentTriggerMaxDelayMillis == other.contentTriggerMaxDelayMillis &&
                requiredNetworkType == other.requiredNetworkType &&
                AppUtils3.objectsEqual(contentUriTriggers,   other.contentUriTriggers);
    }

    @Override
    public final int hashCode() {
        // Standard multiply-by-31 hash over the fields. Each long is folded to an int by XOR of
        // its high and low halves: for a delay of -1 the XOR is 0xFFFFFFFF00000000, and the int
        // cast leaves 0. The network type enters through EnumInts.ordinal rather than as its raw
        // value.
        int result = ((((((EnumInts.ordinal(requiredNetworkType) * 31 + (requiresCharging ? 1 : 0)) * 31 + (requiresDeviceIdle ? 1 : 0)) * 31 + (requiresBatteryNotLow ? 1 : 0)) * 31 + (requiresStorageNotLow ? 1 : 0)) * 31 + ((int) (contentTriggerUpdateDelayMillis ^ (contentTriggerUpdateDelayMillis >>> 32)))) * 31);
        long maxDelay = contentTriggerMaxDelayMillis;
        return ((result + ((int) (maxDelay ^ (maxDelay >>> 32)))) * 31) + contentUriTriggers.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the text in stages, sizing each StringBuilder as the previous text's length plus
        // a margin for the next label and value. These capacities are only hints, so a guess that
        // is too small just lets the buffer grow.
        String str = "Constraints{requiredNetworkType=" + StringFormatter2.networkTypeName(requiredNetworkType);
        String concat = String.valueOf(str);
        boolean charging = requiresCharging;
        StringBuilder sb = new StringBuilder(concat.length() + 62);
        sb.append(concat);
        sb.append(", requiresCharging=");
        sb.append(charging);
        String sb2 = sb.toString();
        String concat2 = String.valueOf(sb2);
        boolean deviceIdle = requiresDeviceIdle;
        StringBuilder sb3 = new StringBuilder(concat2.length() + 63);
        sb3.append(concat2);
        sb3.append(", requiresDeviceIdle=");
        sb3.append(deviceIdle);
        String sb4 = sb3.toString();
        String concat3 = String.valueOf(sb4);
        boolean batteryNotLow = requiresBatteryNotLow;
        StringBuilder sb5 = new StringBuilder(concat3.length() + 66);
        sb5.append(concat3);
        sb5.append(", requiresBatteryNotLow=");
        sb5.append(batteryNotLow);
        String sb6 = sb5.toString();
        String concat4 = String.valueOf(sb6);
        boolean storageNotLow = requiresStorageNotLow;
        StringBuilder sb7 = new StringBuilder(concat4.length() + 66);
        sb7.append(concat4);
        sb7.append(", requiresStorageNotLow=");
        sb7.append(storageNotLow);
        String sb8 = sb7.toString();
        String concat5 = String.valueOf(sb8);
        long updateDelay = contentTriggerUpdateDelayMillis;
        StringBuilder sb9 = new StringBuilder(concat5.length() + 73);
        sb9.append(concat5);
        sb9.append(", contentTriggerUpdateDelayMillis=");
        sb9.append(updateDelay);
        String sb10 = sb9.toString();
        String concat6 = String.valueOf(sb10);
        long maxDelay = contentTriggerMaxDelayMillis;
        StringBuilder sb11 = new StringBuilder(concat6.length() + 69);
        sb11.append(concat6);
        sb11.append(", contentTriggerMaxDelayMillis=");
        sb11.append(maxDelay);
        String sb12 = sb11.toString();
        String concat7 = String.valueOf(sb12);
        String valueOf = String.valueOf(contentUriTriggers);
        StringBuilder sb13 = new StringBuilder(concat7.length() + 24 + valueOf.length());
        sb13.append(concat7);
        sb13.append(", contentUriTriggers=");
        sb13.append(valueOf);
        // Closes with ", }", which leaves a trailing separator after the last field.
        sb13.append(", }");
        return sb13.toString();
    }
}

package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

/** The dynamic range profiles a camera reports (API 33 and later); null profiles mean standard range only. */
public final class vz1 {
    public final DynamicRangeProfiles profiles;

    public vz1(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}

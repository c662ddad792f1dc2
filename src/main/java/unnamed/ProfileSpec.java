package unnamed;

import androidx.camera.core.DynamicRange;

import java.util.Objects;

/** The kind and size class of a camera surface, as the supported stream combinations list them. */
public final class ProfileSpec {
    /** The dynamic range of a surface that asks for none. */
    public static final DynamicRange DEFAULT_RANGE = DynamicRange.SDR;

    public final Object configType;
    public final Object configSize;

    public ProfileSpec(Object configType, Object configSize) {
        this.configType = configType;
        this.configSize = configSize;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ProfileSpec)) {
            return false;
        }
        ProfileSpec spec = (ProfileSpec) other;
        return Objects.equals(this.configType, spec.configType) && Objects.equals(this.configSize, spec.configSize);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.configType, this.configSize);
    }
}

package unnamed;

import android.util.Range;
import android.util.Size;

import java.util.List;
import java.util.Objects;

/**
 * A surface already attached to a camera, as the stream combination check sees it: its surface
 * profile, image format, resolution, session config, capture types, options, session type, frame
 * rate range and whether that range is strict.
 */
public final class PendingSpec {
    public final ProfileSpec profileSpec;
    public final int imageFormat;
    public final Size size;
    public final SessionConfig sessionConfig;
    public final List captureTypes;
    public final OptionSet options;
    public final int sessionType;
    public final Range targetFrameRate;
    public final boolean strictFrameRate;

    public PendingSpec(ProfileSpec profileSpec, int imageFormat, Size size, SessionConfig sessionConfig, List captureTypes,
            OptionSet options, int sessionType, Range targetFrameRate, boolean strictFrameRate) {
        this.profileSpec = profileSpec;
        this.imageFormat = imageFormat;
        this.size = size;
        this.sessionConfig = sessionConfig;
        this.captureTypes = captureTypes;
        this.options = options;
        this.sessionType = sessionType;
        this.targetFrameRate = targetFrameRate;
        this.strictFrameRate = strictFrameRate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingSpec)) {
            return false;
        }
        PendingSpec spec = (PendingSpec) other;
        return this.imageFormat == spec.imageFormat && this.sessionType == spec.sessionType && this.strictFrameRate == spec.strictFrameRate
                && Objects.equals(this.profileSpec, spec.profileSpec) && Objects.equals(this.size, spec.size)
                && Objects.equals(this.sessionConfig, spec.sessionConfig) && Objects.equals(this.captureTypes, spec.captureTypes)
                && Objects.equals(this.options, spec.options) && Objects.equals(this.targetFrameRate, spec.targetFrameRate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.profileSpec, this.imageFormat, this.size, this.sessionConfig, this.captureTypes, this.options,
                this.sessionType, this.targetFrameRate, this.strictFrameRate);
    }
}

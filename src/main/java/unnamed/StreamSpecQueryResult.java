/*
 * Value holder for the stream spec maps of use cases and of attached surfaces, plus a maximum
 * supported frame rate. Equality and the hash both use all three fields.
 */
package unnamed;

import java.util.HashMap;

public final class StreamSpecQueryResult {
    public final HashMap useCaseStreamSpecs;
    public final HashMap attachedSurfaceStreamSpecs;
    public final int maxSupportedFrameRate;

    public StreamSpecQueryResult(HashMap useCaseStreamSpecs, HashMap attachedSurfaceStreamSpecs, int maxSupportedFrameRate) {
        this.useCaseStreamSpecs = useCaseStreamSpecs;
        this.attachedSurfaceStreamSpecs = attachedSurfaceStreamSpecs;
        this.maxSupportedFrameRate = maxSupportedFrameRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamSpecQueryResult)) {
            return false;
        }
        StreamSpecQueryResult streamSpecQueryResult = (StreamSpecQueryResult) obj;
        // The maps are compared with HashMap.equals, that is entry by entry, and the frame rate by
        // plain int equality.
        if (this.useCaseStreamSpecs.equals(streamSpecQueryResult.useCaseStreamSpecs) && this.attachedSurfaceStreamSpecs.equals(streamSpecQueryResult.attachedSurfaceStreamSpecs) && this.maxSupportedFrameRate == streamSpecQueryResult.maxSupportedFrameRate) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chains useCaseStreamSpecs, then attachedSurfaceStreamSpecs, then the frame rate with
        // multiplier 31, matching the fields that equals compares.
        return Integer.hashCode(this.maxSupportedFrameRate) + ((this.attachedSurfaceStreamSpecs.hashCode() + (this.useCaseStreamSpecs.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text begins with the label SurfaceStreamSpecQueryResult and closes with ')' after
        // the frame rate.
        return StringFormatter.appendAndBuild(new StringBuilder("SurfaceStreamSpecQueryResult(useCaseStreamSpecs=").append(this.useCaseStreamSpecs).append(", attachedSurfaceStreamSpecs=").append(this.attachedSurfaceStreamSpecs).append(", maxSupportedFrameRate="), this.maxSupportedFrameRate, ')');
    }
}

package unnamed;

import java.util.Objects;

/** One rollout of the remote configuration that applies to this install: which variant, for which parameter, with what value. */
public final class RolloutAssignment {
    /** The version of the format rollouts are reported in. */
    public static int FORMAT_VERSION = 1;

    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RolloutAssignment)) {
            return false;
        }
        RolloutAssignment rollout = (RolloutAssignment) other;
        return this.rolloutId.equals(rollout.rolloutId) && this.variantId.equals(rollout.variantId)
                && this.parameterKey.equals(rollout.parameterKey) && Objects.equals(this.parameterValue, rollout.parameterValue)
                && this.templateVersion == rollout.templateVersion;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.rolloutId, this.variantId, this.parameterKey, this.parameterValue, this.templateVersion);
    }
}

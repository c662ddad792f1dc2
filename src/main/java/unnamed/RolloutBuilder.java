/*
 * Gathers the five fields of a rollout assignment and builds one only when every field is present.
 */
package unnamed;

/** Builds a {@link RolloutAssignment}; setFlags bit 1 tells the template version was set. */
public final class RolloutBuilder {
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public int setFlags;

    public RolloutAssignment build() {
        // templateVersion is a primitive long, so setFlags records that it was set. setFlags must
        // be exactly 1, so any extra bit, as in 3, also fails.
        if (this.setFlags != 1 || this.rolloutId == null || this.variantId == null || this.parameterKey == null || this.parameterValue == null) {
            throw new IllegalStateException("Missing required properties of the rollout assignment");
        }
        return new RolloutAssignment(this.rolloutId, this.variantId, this.parameterKey, this.parameterValue, this.templateVersion);
    }
}

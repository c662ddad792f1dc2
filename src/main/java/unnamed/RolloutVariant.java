/*
 * Immutable pair of a rollout id and a variant id, whose equality, hash and text form all use both
 * ids.
 */
package unnamed;

public final class RolloutVariant extends AbstractRolloutVariant {

    public final String rolloutId;

    public final String variantId;

    public RolloutVariant(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractRolloutVariant) {
            RolloutVariant r = (RolloutVariant) obj;
            if (this.rolloutId.equals(r.rolloutId) && this.variantId.equals(r.variantId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both ids feed the hash, which keeps it consistent with equals. The int multiplication
        // may overflow and wraps silently, which does not matter for a hash.
        return ((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode();
    }

    @Override
    public final String toString() {
        return LogFormat.concat(new StringBuilder("RolloutVariant{rolloutId=").append(this.rolloutId).append(", variantId="), this.variantId, "}");
    }
}

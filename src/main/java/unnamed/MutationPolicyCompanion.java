package unnamed;

/** The companion of {@link MutationPolicy}; it holds nothing of its own. */
public final class MutationPolicyCompanion {
    public MutationPolicyCompanion(Object marker) {
    }
}

package unnamed;

/** Decides whether a new value of a mutable state counts as a change. */
public interface MutationPolicy2 {
    /** True when [a] and [b] are the same for the state, so writing [b] over [a] changes nothing. */
    boolean equivalent(Object a, Object b);
}

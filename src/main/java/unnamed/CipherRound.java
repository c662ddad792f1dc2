package unnamed;

/** One round of a payload cipher. It declares no members of its own. */
public interface CipherRound {
}

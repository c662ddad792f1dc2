package unnamed;

/** One round of a payload cipher. */
public interface CipherRound {
    /** Runs the round over input, writing its output into output. */
    void apply(byte[] input, byte[] output);
}

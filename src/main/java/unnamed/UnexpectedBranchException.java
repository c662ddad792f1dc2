package unnamed;

/**
 * Thrown where a switch over all values of an enum meets a value it does not cover.
 */
public class UnexpectedBranchException extends RuntimeException {
    public UnexpectedBranchException() {
    }
}

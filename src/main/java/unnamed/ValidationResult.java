package unnamed;

/** Whether a database's tables match its schema; when not, the expected and found layouts. */
public final class ValidationResult {
    public final boolean isValid;
    public final String expectedFoundMsg;
    public final byte kind;

    public ValidationResult(boolean isValid, String expectedFoundMsg, byte kind) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
        this.kind = kind;
    }
}

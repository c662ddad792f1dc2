/*
 * Immutable pairing of an integer code with a long timestamp, both fixed at construction.
 */
package unnamed;

public final class CodeTimestamp {
    public final int code;
    public final long timestamp;

    public CodeTimestamp(int code, long timestamp) {
        this.code = code;
        this.timestamp = timestamp;
    }
}

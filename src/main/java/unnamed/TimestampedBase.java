/*
 * Buffer2 with a settable timestamp; capacity passes straight to Buffer2.
 */
package unnamed;

public class TimestampedBase extends Buffer2 {
    public long timestamp;

    public TimestampedBase(int capacity) {
        super(capacity);
    }
}

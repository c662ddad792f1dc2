/*
 * A BaseTimer that also holds a mutable timeout in milliseconds.
 */
package unnamed;

public class TimeoutTimer extends BaseTimer {
    public long timeoutMillis;

    public TimeoutTimer(int i) {
        super(i);
    }
}

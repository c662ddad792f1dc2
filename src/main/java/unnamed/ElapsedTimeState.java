/*
 * Holds an elapsed time in milliseconds as a mutable field on a ur6 subclass.
 */
package unnamed;

public final class ElapsedTimeState extends ur6 {
    public long elapsedMillis;
}

/*
 * Passes an IllegalStateException and an ErrorSource straight to StateExceptionBase.
 */
package unnamed;

public final class StateException2 extends StateExceptionBase {
    public StateException2(IllegalStateException illegalStateException, ErrorSource source) {
        super(illegalStateException, source);
    }
}

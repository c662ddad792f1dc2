/*
 * Holds one LockResult in a final field set by the constructor.
 */
package unnamed;

public final class Wrapper {

    public final LockResult result;

    public Wrapper(LockResult result) {
        this.result = result;
    }
}

/*
 * Singleton marker whose instances all compare equal and hash to 0; loading the class also calls
 * Constants2.keyFor with 0, 1 and 2.
 */
package unnamed;

public final class SentinelValue {

    public static final SentinelValue INSTANCE;

    static {
        INSTANCE = new SentinelValue();
        Constants2.keyFor(0);
        Constants2.keyFor(1);
        Constants2.keyFor(2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SentinelValue)) {
            return false;
        } else {
            int i = Constants2.SDK_INT;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with equals, which treats every SentinelValue as equal.
        return 0;
    }
}

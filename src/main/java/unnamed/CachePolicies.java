package unnamed;

/**
 * What an image request lets a cache do, as an int: 1 read and write, 2 read only, 3 write only,
 * 4 neither.
 */
public final class CachePolicies {
    public static final int ENABLED = 1;
    public static final int READ_ONLY = 2;
    public static final int WRITE_ONLY = 3;
    public static final int DISABLED = 4;

    private CachePolicies() {
    }

    public static boolean readEnabled(int policy) {
        return policy == ENABLED || policy == READ_ONLY;
    }
}

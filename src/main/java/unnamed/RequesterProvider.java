package unnamed;

/** Hands out the one usage-access requester of the app. */
public final class RequesterProvider {
    private static AccessRequester instance;

    private RequesterProvider() {
    }

    public static synchronized AccessRequester get() {
        if (instance == null) {
            instance = new AccessRequester();
        }
        return instance;
    }
}

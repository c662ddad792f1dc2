package unnamed;

/** The data of an image request made with none. */
public final class NullData {
    public static final Object INSTANCE = coil.request.NullRequestData.INSTANCE;

    private NullData() {
    }
}

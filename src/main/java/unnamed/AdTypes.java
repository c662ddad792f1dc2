package unnamed;

/**
 * Adapter keys (AdRequestConfig.id) of the requests that the request lists add last, with no ad
 * unit id and only a layout id.
 */
public final class AdTypes {
    public static final String HOME = "AdTypes.HOME";
    public static final String NATIVE = "AdTypes.NATIVE";

    private AdTypes() {
    }
}

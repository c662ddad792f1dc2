package unnamed;

/** Why an ad of the VK network was not loaded: a code and a message. */
public class AdLoadError implements AdFailure {
    public static final AdLoadError LOAD_FAILED = new AdLoadError(1000, "Ad load failed");
    public static final AdLoadError EMPTY_RESPONSE = new AdLoadError(1001, "Empty response");
    public static final AdLoadError NO_NETWORKS = new AdLoadError(1002, "No ad networks to load from");

    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}

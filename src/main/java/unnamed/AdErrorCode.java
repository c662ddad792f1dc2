package unnamed;

/** Load errors that a myTarget mediation engine reports itself. */
public final class AdErrorCode extends AdLoadError {
    public static final AdErrorCode DEFAULT = new AdErrorCode(1000, "Unknown error");
    public static final AdErrorCode NO_AD = new AdErrorCode(1003, "No ad");

    private AdErrorCode(int code, String message) {
        super(code, message);
    }
}

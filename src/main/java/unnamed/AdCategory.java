package unnamed;

/** Adapter keys (AdRequestConfig.id) of the placement-id network: its primary and secondary formats. */
public final class AdCategory {
    public static final String PRIMARY = "AdCategory.PRIMARY";
    public static final String SECONDARY = "AdCategory.SECONDARY";

    private AdCategory() {
    }
}

package unnamed;

/** Adapter keys (AdRequestConfig.id) of the formats CompositeAdapter adds from the remote ad list. */
public final class AdTypeKeys {
    public static final String STANDARD = "AdTypeKeys.STANDARD";
    public static final String POSITIONED = "AdTypeKeys.POSITIONED";
    public static final String ALTERNATE = "AdTypeKeys.ALTERNATE";
    public static final String SECONDARY = "AdTypeKeys.SECONDARY";
    public static final String NATIVE = "AdTypeKeys.NATIVE";

    private AdTypeKeys() {
    }
}

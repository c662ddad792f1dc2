package unnamed;

/** The measure policy that {@link MediaUtils2#composeTheme} hands to its layout node, shared by all such nodes. */
public final class ModifierBase {
    public static final ModifierBase INSTANCE = new ModifierBase();

    private ModifierBase() {
    }
}

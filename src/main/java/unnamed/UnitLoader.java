package unnamed;

/** The loader that hands back the model itself as its data. */
public final class UnitLoader {
    public static final UnitLoader INSTANCE = new UnitLoader();

    private UnitLoader() {
    }
}

package unnamed;

/** Composition locals set while a composable is shown in a preview or inspector. */
public final class PreviewLocals {
    /** True inside an inspector or preview. */
    public static final CompositionLocalKey inspectionMode = new CompositionLocalKey("inspectionMode");

    private PreviewLocals() {
    }
}

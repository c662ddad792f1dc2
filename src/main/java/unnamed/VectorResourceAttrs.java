package unnamed;

/** The attributes read from each element of a vector drawable's XML (see AppUtils2). */
public final class VectorResourceAttrs {
    public static final int[] VECTOR = AppUtils2.VECTOR_ATTRS;
    public static final int[] GROUP = AppUtils2.GROUP_ATTRS;
    public static final int[] PATH = AppUtils2.PATH_ATTRS;
    public static final int[] CLIP_PATH = AppUtils2.CLIP_PATH_ATTRS;

    private VectorResourceAttrs() {
    }
}

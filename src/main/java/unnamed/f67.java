package unnamed;

/** The keys of the value converters of animations, by the type they convert: Float, Int, Dp and the others. */
public final class f67 {
    public static final AttributeKey a = key("Float", Float.class);
    public static final AttributeKey b = key("Int", Integer.class);
    public static final AttributeKey c = key("Dp", Float.class);
    public static final AttributeKey d = key("DpOffset", Long.class);
    public static final AttributeKey e = key("Size", Long.class);
    public static final AttributeKey f = key("Offset", Long.class);
    public static final AttributeKey g = key("IntOffset", Long.class);
    public static final AttributeKey h = key("IntSize", Long.class);
    public static final AttributeKey i = key("Rect", float[].class);

    private f67() {
    }

    private static AttributeKey key(String name, Class type) {
        return new AttributeKey(name, new AttributeKeyType(type, null));
    }
}

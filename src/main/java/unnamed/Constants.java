package unnamed;

public abstract class Constants {
    /**
     * Built once at class load from CodecKind.PRIMARY and shared by every user.
     */
    public static final TaggedAction defaultCodec;

    static {
        CodecKind kind = CodecKind.PRIMARY;
        defaultCodec = new TaggedAction(kind);
    }
}

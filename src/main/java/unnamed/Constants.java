package unnamed;

public abstract class Constants {
    /**
     * Built once at class load from CodecKind.PRIMARY and shared by every user.
     */
    public static final TaggedAction defaultCodec;

    /** The shared list that the gallery helpers read before their file and toast work; it stays empty. */
    public static final java.util.ArrayList list = new java.util.ArrayList();

    static {
        CodecKind kind = CodecKind.PRIMARY;
        defaultCodec = new TaggedAction(kind);
    }
}

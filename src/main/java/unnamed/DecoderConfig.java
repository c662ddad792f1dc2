package unnamed;

/** Which parts of the Exif data a read takes: a mask of the OPTION_ flags. */
public final class DecoderConfig {
    public static final int OPTION_IFD_0 = 1;
    public static final int OPTION_IFD_1 = 1 << 1;
    public static final int OPTION_IFD_EXIF = 1 << 2;
    public static final int OPTION_IFD_GPS = 1 << 3;
    public static final int OPTION_IFD_INTEROPERABILITY = 1 << 4;
    public static final int OPTION_THUMBNAIL = 1 << 5;
    public static final int OPTION_ALL = OPTION_IFD_0 | OPTION_IFD_1 | OPTION_IFD_EXIF | OPTION_IFD_GPS
            | OPTION_IFD_INTEROPERABILITY | OPTION_THUMBNAIL;

    public final int options;

    public DecoderConfig(int options) {
        this.options = options;
    }
}

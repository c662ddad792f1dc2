package unnamed;

/** Decoder MIME type helpers. */
public final class CodecUtil {
    private CodecUtil() {
    }

    /**
     * The MIME type of a decoder that can also play the format, when it has one: Dolby Atmos
     * audio falls back to E-AC-3, and Dolby Vision video to the HEVC or AVC stream it carries.
     * Null otherwise.
     */
    public static String alternativeMimeType(Entry2 format) {
        if ("audio/eac3-joc".equals(format.sampleMimeType)) {
            return "audio/eac3";
        }
        if ("video/dolby-vision".equals(format.sampleMimeType) && format.codecs != null) {
            String codecs = format.codecs;
            if (codecs.startsWith("dvhe") || codecs.startsWith("dvh1")) {
                return "video/hevc";
            }
            if (codecs.startsWith("dvav") || codecs.startsWith("dva1")) {
                return "video/avc";
            }
        }
        return null;
    }
}

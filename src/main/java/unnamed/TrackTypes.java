/*
 * Classifies a MIME type by checking, in order, for null or empty input, the audio/ and video/
 * prefixes, a fixed list of text types, the image/ prefix and a fixed list of metadata types; list
 * entries must match exactly.
 */
package unnamed;

/** The track type of a MIME type: 1 audio, 2 video, 3 text, 4 image, 5 metadata, -1 unknown. */
public final class TrackTypes {
    private TrackTypes() {
    }

    public static int fromMimeType(String mimeType) {
        if (mimeType == null || mimeType.isEmpty()) {
            return -1;
        }
        // Prefix checks are case-sensitive, so "Audio/mp4" falls through to -1.
        if (mimeType.startsWith("audio/")) {
            return 1;
        }
        if (mimeType.startsWith("video/")) {
            return 2;
        }
        if (mimeType.startsWith("text/") || mimeType.equals("application/x-subrip") || mimeType.equals("application/ttml+xml")
                || mimeType.equals("application/cea-608") || mimeType.equals("application/cea-708")
                || mimeType.equals("application/x-mp4-vtt") || mimeType.equals("application/pgs")
                || mimeType.equals("application/dvbsubs") || mimeType.equals("application/x-quicktime-tx3g")
                || mimeType.equals("application/vobsub") || mimeType.equals("application/x-rawcc")) {
            return 3;
        }
        if (mimeType.startsWith("image/")) {
            return 4;
        }
        // Application types outside both lists, such as "application/mp4", end at -1.
        if (mimeType.equals("application/id3") || mimeType.equals("application/x-emsg")
                || mimeType.equals("application/x-scte35") || mimeType.equals("application/x-icy")
                || mimeType.equals("application/vnd.dvb.ait")) {
            return 5;
        }
        return -1;
    }
}

package unnamed;

import androidx.media3.common.MimeTypes;

import java.util.Arrays;

/**
 * A group of tracks of one kind that carry the same content in different formats (for example
 * one video in several bitrates): its id, its formats, how many there are and the track type of
 * the first format. creator rebuilds a group from the bundle keys formatsKey and idKey.
 */
public final class MediaTrackGroup {
    public static final String formatsKey = Integer.toString(0, 36);
    public static final String idKey = Integer.toString(1, 36);
    public static final BundleCreator creator = new NotificationTaskHandler((byte) 23);

    public final String id;
    public final Entry2[] formats;
    public final int length;
    public final int type;

    public MediaTrackGroup(String id, Entry2... formats) {
        if (formats.length == 0) {
            throw new IllegalArgumentException("A track group needs at least one format.");
        }
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
        this.type = MimeTypes.getTrackType(formats[0].sampleMimeType);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        MediaTrackGroup group = (MediaTrackGroup) other;
        return id.equals(group.id) && Arrays.equals(formats, group.formats);
    }

    @Override
    public int hashCode() {
        return 31 * (527 + id.hashCode()) + Arrays.hashCode(formats);
    }
}

/*
 * Holds an immutable snapshot of a track format: the constructor copies each builder value,
 * derives bitrate, and turns the unset marker -1 of a few fields into neutral defaults. toBuilder
 * copies the stored values back out, so a caller changes some of them and constructs a new
 * instance. Fields are public and final, though the list and arrays they reference are shared with
 * the builder, not copied.
 */
package unnamed;

import java.util.List;

/**
 * The format of one media track: its ids, mime types, bitrates, video size and audio layout, made
 * from an {@link EntryBuilder}. Unset numbers are -1. The KEY_ names are the bundle keys that
 * {@link #creator} reads it back from.
 */
public final class Entry2 implements BundleValue {
    /**
     * Built from a fresh builder, so every field holds the builder's initial value after the
     * constructor's normalizing steps.
     */
    public static final Entry2 DEFAULT = new Entry2(new EntryBuilder());
    /**
     * Each key is its field index in base 36: indexes 0 to 9 give one digit and 10 to 31 give the
     * letters a to v; every index appears once, so all keys differ.
     */
    public static final String KEY_ID = Integer.toString(0, 36);
    public static final String KEY_LABEL = Integer.toString(1, 36);
    public static final String KEY_LANGUAGE = Integer.toString(2, 36);
    public static final String KEY_SELECTION_FLAGS = Integer.toString(3, 36);
    public static final String KEY_ROLE_FLAGS = Integer.toString(4, 36);
    public static final String KEY_AVERAGE_BITRATE = Integer.toString(5, 36);
    public static final String KEY_PEAK_BITRATE = Integer.toString(6, 36);
    public static final String KEY_CODECS = Integer.toString(7, 36);
    public static final String KEY_METADATA = Integer.toString(8, 36);
    public static final String KEY_CONTAINER_MIME_TYPE = Integer.toString(9, 36);
    public static final String KEY_SAMPLE_MIME_TYPE = Integer.toString(10, 36);
    public static final String KEY_MAX_INPUT_SIZE = Integer.toString(11, 36);
    public static final String KEY_INITIALIZATION_DATA = Integer.toString(12, 36);
    public static final String KEY_DRM_INIT_DATA = Integer.toString(13, 36);
    public static final String KEY_SUBSAMPLE_OFFSET_US = Integer.toString(14, 36);
    public static final String KEY_WIDTH = Integer.toString(15, 36);
    public static final String KEY_HEIGHT = Integer.toString(16, 36);
    public static final String KEY_FRAME_RATE = Integer.toString(17, 36);
    public static final String KEY_ROTATION_DEGREES = Integer.toString(18, 36);
    public static final String KEY_PIXEL_WIDTH_HEIGHT_RATIO = Integer.toString(19, 36);
    public static final String KEY_PROJECTION_DATA = Integer.toString(20, 36);
    public static final String KEY_STEREO_MODE = Integer.toString(21, 36);
    public static final String KEY_COLOR_INFO = Integer.toString(22, 36);
    public static final String KEY_CHANNEL_COUNT = Integer.toString(23, 36);
    public static final String KEY_SAMPLE_RATE = Integer.toString(24, 36);
    public static final String KEY_PCM_ENCODING = Integer.toString(25, 36);
    public static final String KEY_ENCODER_DELAY = Integer.toString(26, 36);
    public static final String KEY_ENCODER_PADDING = Integer.toString(27, 36);
    public static final String KEY_ACCESSIBILITY_CHANNEL = Integer.toString(28, 36);
    public static final String KEY_CRYPTO_TYPE = Integer.toString(29, 36);
    public static final String KEY_TILE_COUNT_HORIZONTAL = Integer.toString(30, 36);
    public static final String KEY_TILE_COUNT_VERTICAL = Integer.toString(31, 36);
    public static final BundleFactory creator = new ObjectDispatcher((byte) 0);

    public final String id;
    public final String label;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final int averageBitrate;
    /**
     * Stays -1 when unknown, and bitrate then falls back to averageBitrate.
     */
    public final int peakBitrate;
    /** The peak bitrate if known, else the average one. */
    public final int bitrate;
    public final String codecs;
    public final MetadataList metadata;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int maxInputSize;
    /**
     * Never null: the constructor puts an empty list in place of a missing one.
     */
    public final List initializationData;
    public final Object drmInitData;
    public final long subsampleOffsetUs;
    public final int width;
    public final int height;
    public final float frameRate;
    /**
     * Never -1: an unset rotation is stored as 0.
     */
    public final int rotationDegrees;
    /**
     * An unset ratio of -1 is stored as 1, meaning square pixels.
     */
    public final float pixelWidthHeightRatio;
    public final byte[] projectionData;
    public final int stereoMode;
    public final Object colorInfo;
    public final int channelCount;
    public final int sampleRate;
    public final int pcmEncoding;
    /**
     * An unset encoder delay or padding of -1 is stored as 0.
     */
    public final int encoderDelay;
    public final int encoderPadding;
    public final int accessibilityChannel;
    public final int tileCountHorizontal;
    public final int tileCountVertical;
    public final int cryptoType;
    public final int cueReplacementBehavior;

    /**
     * Reads each builder field once, so later changes to the builder leave this instance alone,
     * apart from objects shared by reference such as the initialization list and projection array.
     */
    public Entry2(EntryBuilder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.language = builder.language;
        this.selectionFlags = builder.selectionFlags;
        this.roleFlags = builder.roleFlags;
        this.averageBitrate = builder.averageBitrate;
        this.peakBitrate = builder.peakBitrate;
        // Example: peak -1 and average 128000 give 128000; peak 256000 wins over any average; both
        // -1 leave -1.
        this.bitrate = builder.peakBitrate != -1 ? builder.peakBitrate : builder.averageBitrate;
        this.codecs = builder.codecs;
        // The cast throws ClassCastException when the builder holds metadata of another type; null
        // passes through.
        this.metadata = (MetadataList) builder.metadata;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.maxInputSize = builder.maxInputSize;
        // Collections.emptyList is immutable, so adding to this list fails when the builder gave
        // none.
        this.initializationData = builder.initializationData == null ? java.util.Collections.emptyList() : builder.initializationData;
        this.drmInitData = builder.drmInitData;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
        // Only the exact value -1 is rewritten; any other value, even another negative one, is
        // kept as given.
        this.rotationDegrees = builder.rotationDegrees == -1 ? 0 : builder.rotationDegrees;
        this.pixelWidthHeightRatio = builder.pixelWidthHeightRatio == -1f ? 1f : builder.pixelWidthHeightRatio;
        this.projectionData = builder.projectionData;
        this.stereoMode = builder.stereoMode;
        this.colorInfo = builder.colorInfo;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.pcmEncoding = builder.pcmEncoding;
        this.encoderDelay = builder.encoderDelay == -1 ? 0 : builder.encoderDelay;
        this.encoderPadding = builder.encoderPadding == -1 ? 0 : builder.encoderPadding;
        this.accessibilityChannel = builder.accessibilityChannel;
        this.tileCountHorizontal = builder.tileCountHorizontal;
        this.tileCountVertical = builder.tileCountVertical;
        this.cryptoType = builder.cryptoType;
        this.cueReplacementBehavior = builder.cueReplacementBehavior;
    }

    /** A builder holding this format's values, to make a changed copy. */
    public EntryBuilder toBuilder() {
        // bitrate is not copied because the constructor derives it again; the values copied back
        // are the normalized ones, so an unset rotation returns as 0 rather than -1 and a null
        // initialization list returns as an empty list.
        EntryBuilder b = new EntryBuilder();
        b.id = id;
        b.label = label;
        b.language = language;
        b.selectionFlags = selectionFlags;
        b.roleFlags = roleFlags;
        b.averageBitrate = averageBitrate;
        b.peakBitrate = peakBitrate;
        b.codecs = codecs;
        b.metadata = metadata;
        b.containerMimeType = containerMimeType;
        b.sampleMimeType = sampleMimeType;
        b.maxInputSize = maxInputSize;
        // The list and the projectionData array are handed over by reference, so this instance and
        // the builder share them.
        b.initializationData = initializationData;
        b.drmInitData = drmInitData;
        b.subsampleOffsetUs = subsampleOffsetUs;
        b.width = width;
        b.height = height;
        b.frameRate = frameRate;
        b.rotationDegrees = rotationDegrees;
        b.pixelWidthHeightRatio = pixelWidthHeightRatio;
        b.projectionData = projectionData;
        b.stereoMode = stereoMode;
        b.colorInfo = colorInfo;
        b.channelCount = channelCount;
        b.sampleRate = sampleRate;
        b.pcmEncoding = pcmEncoding;
        b.encoderDelay = encoderDelay;
        b.encoderPadding = encoderPadding;
        b.accessibilityChannel = accessibilityChannel;
        b.tileCountHorizontal = tileCountHorizontal;
        b.tileCountVertical = tileCountVertical;
        b.cryptoType = cryptoType;
        b.cueReplacementBehavior = cueReplacementBehavior;
        return b;
    }
}

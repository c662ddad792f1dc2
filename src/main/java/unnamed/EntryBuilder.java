package unnamed;

import java.util.List;

/**
 * The fields of a media track format, set one by one before the format is built. Unset numbers
 * are -1 (or 1 for the pixel ratio, 0 for the flags).
 */
public final class EntryBuilder {
    public String id;
    public String label;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public int averageBitrate = -1;
    public int peakBitrate = -1;
    public String codecs;
    public Object metadata;
    public String containerMimeType;
    public String sampleMimeType;
    public int maxInputSize = -1;
    public List initializationData;
    public Object drmInitData;
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public int width = -1;
    public int height = -1;
    public float frameRate = -1f;
    public int rotationDegrees;
    public float pixelWidthHeightRatio = 1f;
    public byte[] projectionData;
    public int stereoMode = -1;
    public Object colorInfo;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int pcmEncoding = -1;
    public int encoderDelay;
    public int encoderPadding;
    public int accessibilityChannel = -1;
    public int tileCountHorizontal = -1;
    public int tileCountVertical = -1;
    public int cryptoType;
    public int cueReplacementBehavior = 1;

    public EntryBuilder() {
    }
}

package unnamed;

/**
 * One track of a Matroska file as its TrackEntry element describes it. Values the file leaves out
 * keep the defaults of the Matroska specification, or -1 where there is none.
 */
public final class TrackInfo {
    public String codecId;
    public int number;
    public int type;
    public int defaultSampleDurationNs;
    public int maxBlockAdditionId;
    public int blockAddIdType;
    public byte[] dolbyVisionConfigBytes;
    public byte[] sampleStrippedBytes;
    public CryptoData cryptoData;
    public byte[] codecPrivate;
    public SampleTrackOutput output;

    // Video
    public int width = -1;
    public int height = -1;
    public int bitsPerChannel = -1;
    public int displayWidth = -1;
    public int displayHeight = -1;
    public int displayUnit = 0;
    public int projectionType = -1;
    public byte[] projectionData;
    public int stereoMode = -1;
    public boolean hasColorInfo;
    public int colorSpace = -1;
    public int colorTransfer = -1;
    public int colorRange = -1;
    public int maxContentLuminance = 1000;
    public int maxFrameAverageLuminance = 200;

    // Audio
    public int channelCount = 1;
    public int audioBitDepth = -1;
    public long codecDelayNs = 0;
    public long seekPreRollNs = 0;

    public boolean flagForced;
    public boolean flagDefault = true;
}

/*
 * Holds the decoded fields of one H.264 sequence parameter set as an immutable value. The
 * constructor only copies its nineteen arguments into the same-named fields, so callers must pass
 * them in declared order: many neighbouring parameters share the type int or boolean, and a swap
 * would still compile.
 */
package unnamed;

/** The fields of an H.264 sequence parameter set that UrlUtils.parseSeqHeader reads. */
public final class SeqInfo {
    public final int profileIdc;
    public final int constraintFlags;
    public final int levelIdc;
    public final int seqParameterSetId;
    public final int width;
    public final int height;
    /**
     * Width of one pixel divided by its height, so 1 means square pixels and 2 means each pixel is
     * twice as wide as it is tall.
     */
    public final float pixelWidthHeightRatio;
    /**
     * Kept as the stream codes it, bit depth minus 8: a value of 0 means 8-bit samples and 2 means
     * 10-bit samples.
     */
    public final int bitDepthLumaMinus8;
    public final int bitDepthChromaMinus8;
    /**
     * True when the three colour components of 4:4:4 video are coded as separate planes.
     */
    public final boolean separateColorPlaneFlag;
    /**
     * When false, the stream may hold field pictures as well as frames.
     */
    public final boolean frameMbsOnlyFlag;
    public final int frameNumLength;
    public final int picOrderCountType;
    /**
     * Meaningful only when picOrderCountType is 0, the type that carries this length.
     */
    public final int picOrderCntLsbLength;
    /**
     * Meaningful only when picOrderCountType is 1.
     */
    public final boolean deltaPicOrderAlwaysZeroFlag;
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final int maxNumReorderFrames;

    public SeqInfo(int profileIdc, int constraintFlags, int levelIdc, int seqParameterSetId, int width,
                   int height, float pixelWidthHeightRatio, int bitDepthLumaMinus8, int bitDepthChromaMinus8,
                   boolean separateColorPlaneFlag, boolean frameMbsOnlyFlag, int frameNumLength,
                   int picOrderCountType, int picOrderCntLsbLength, boolean deltaPicOrderAlwaysZeroFlag,
                   int colorSpace, int colorRange, int colorTransfer, int maxNumReorderFrames) {
        this.profileIdc = profileIdc;
        this.constraintFlags = constraintFlags;
        this.levelIdc = levelIdc;
        this.seqParameterSetId = seqParameterSetId;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.bitDepthLumaMinus8 = bitDepthLumaMinus8;
        this.bitDepthChromaMinus8 = bitDepthChromaMinus8;
        this.separateColorPlaneFlag = separateColorPlaneFlag;
        this.frameMbsOnlyFlag = frameMbsOnlyFlag;
        this.frameNumLength = frameNumLength;
        this.picOrderCountType = picOrderCountType;
        this.picOrderCntLsbLength = picOrderCntLsbLength;
        this.deltaPicOrderAlwaysZeroFlag = deltaPicOrderAlwaysZeroFlag;
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.maxNumReorderFrames = maxNumReorderFrames;
    }
}

/*
 * Holds the values read from one H.265 sequence parameter set. Every field is final and is set
 * only by the constructor, which stores each argument as given. The constraintBytes array is kept
 * by reference, not copied.
 */
package unnamed;

/** The fields of an H.265 sequence parameter set that UrlUtils.parseSpsHeader reads. */
public final class SpsInfo {
    public final int profileSpace;
    public final boolean tierFlag;
    public final int profileIdc;
    public final int compatibilityFlags;
    /**
     * Bit depths are stored minus 8, so an 8-bit stream holds 0 and a 10-bit stream holds 2.
     */
    public final int bitDepthLumaMinus8;
    public final int bitDepthChromaMinus8;
    public final int[] constraintBytes;
    public final int levelIdc;
    public final int width;
    public final int height;
    /**
     * This is the width of a pixel divided by its height, so 1 means square pixels.
     */
    public final float pixelWidthHeightRatio;
    public final int maxNumReorderPics;
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;

    public SpsInfo(int profileSpace, boolean tierFlag, int profileIdc, int compatibilityFlags,
                   int bitDepthLumaMinus8, int bitDepthChromaMinus8, int[] constraintBytes, int levelIdc,
                   int width, int height, float pixelWidthHeightRatio, int maxNumReorderPics, int colorSpace,
                   int colorRange, int colorTransfer) {
        this.profileSpace = profileSpace;
        this.tierFlag = tierFlag;
        this.profileIdc = profileIdc;
        this.compatibilityFlags = compatibilityFlags;
        this.bitDepthLumaMinus8 = bitDepthLumaMinus8;
        this.bitDepthChromaMinus8 = bitDepthChromaMinus8;
        this.constraintBytes = constraintBytes;
        this.levelIdc = levelIdc;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.maxNumReorderPics = maxNumReorderPics;
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
    }
}

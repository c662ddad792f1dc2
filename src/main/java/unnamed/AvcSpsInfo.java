/*
 * Carries the values read from a sequence parameter set as one immutable result. The parser fills
 * them all through the constructor, and readers use the public final fields.
 */
package unnamed;

/** The fields of an H.265 sequence parameter set that StringUtils.parseH264Sps reads. */
public final class AvcSpsInfo {
    public final int profileSpace;
    public final boolean tierFlag;
    public final int profileIdc;
    public final int compatibilityFlags;
    public final int[] constraintBytes;
    public final int levelIdc;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;

    /**
     * Arguments are stored as given, with no checks. constraintBytes keeps the caller's array
     * itself, so later writes to that array show through this object.
     */
    public AvcSpsInfo(int profileSpace, boolean tierFlag, int profileIdc, int compatibilityFlags,
                      int[] constraintBytes, int levelIdc, int width, int height, float pixelWidthHeightRatio,
                      int colorSpace, int colorRange, int colorTransfer) {
        this.profileSpace = profileSpace;
        this.tierFlag = tierFlag;
        this.profileIdc = profileIdc;
        this.compatibilityFlags = compatibilityFlags;
        this.constraintBytes = constraintBytes;
        this.levelIdc = levelIdc;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
    }
}

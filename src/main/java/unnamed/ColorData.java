package unnamed;

import android.os.Bundle;

/**
 * The colour information of a video format: colour space, range and transfer (-1 when unknown)
 * and the HDR static info bytes. Kept in a Bundle under the keys "0" to "3".
 */
public final class ColorData {
    public static final BundleCreator CREATOR = bundle -> new ColorData(
            bundle.getInt(Integer.toString(0, 36), -1),
            bundle.getInt(Integer.toString(1, 36), -1),
            bundle.getInt(Integer.toString(2, 36), -1),
            bundle.getByteArray(Integer.toString(3, 36)));

    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;

    public ColorData(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }
}

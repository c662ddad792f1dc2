package unnamed;

import android.util.Size;

import java.util.HashMap;

/**
 * The output sizes a camera's surfaces are classified by: the VGA, preview and record sizes, and per camera id
 * the 720p, 1440p, maximum and ultra-maximum sizes.
 */
public final class SizeDefinitions {
    public final HashMap maximumSizes = new HashMap();
    public final HashMap s720pSizes = new HashMap();
    public final HashMap s1440pSizes = new HashMap();
    public final HashMap ultraMaximumSizes = new HashMap();
    public Size vgaSize;
    public Size previewSize;
    public Size recordSize;
}

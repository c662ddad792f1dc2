/*
 * Describes a banner's size both in density-independent units and in pixels, with three fixed
 * presets and an adaptive size computed from the space available. Preset pixel sizes are scaled by
 * DisplayDensity.scale and truncated to int.
 */
package unnamed;

public final class BannerSize
{
    public static final BannerSize BANNER;
    public static final BannerSize MEDIUM_RECTANGLE;
    public static final BannerSize LEADERBOARD;
    public final int width;
    public final int height;
    public final int widthPixels;
    public final int heightPixels;
    public final byte sizeType;
    
    public BannerSize(final int width, final int height, final int widthPixels, final int heightPixels) {
        this.width = width;
        this.height = height;
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
        // Sizes built from explicit pixel values, such as adaptive ones, get type 3, which sets
        // them apart from presets 0 to 2.
        this.sizeType = 3;
    }
    
    static {
        BANNER = new BannerSize(320, 50, 0);
        MEDIUM_RECTANGLE = new BannerSize(300, 250, 1);
        LEADERBOARD = new BannerSize(728, 90, 2);
    }
    
    public BannerSize(final int width, final int height, final int sizeType) {
        this.width = width;
        this.height = height;
        final float a = DisplayDensity.scale;
        this.widthPixels = (int)(width * a);
        this.heightPixels = (int)(height * a);
        this.sizeType = (byte)sizeType;
    }
    
    /**
     * Only width, height and type are compared; the pixel fields are ignored.
     */
    public static boolean isSameSize(final BannerSize adSize, final BannerSize adSize2) {
        return adSize.height == adSize2.height && adSize.width == adSize2.width && adSize.sizeType == adSize2.sizeType;
    }
    
    /**
     * n and n2 are the available width and height limit in pixels. With scale 2, n=640 and n2=200:
     * 640 exceeds 524, so the height is 640/728*90 ≈ 79.1, min with 200 gives 79.1, max with 100
     * gives 100. The result is 320x50 units, or 640x100 pixels.
     */
    public static BannerSize getAdaptiveSize(final float n, final float n2) {
        final float a = DisplayDensity.scale;
        final float max = Math.max(Math.min((n > 524.0f) ? (n / 728.0f * 90.0f) : (n / 320.0f * 50.0f), n2), a * 50.0f);
        return new BannerSize((int)(n / a), (int)(max / a), (int)n, (int)max);
    }
}

package unnamed;

import android.os.Bundle;

/**
 * The state of an ad in three places: of a VK interstitial (its unit, whether it loaded), of a
 * promo interstitial (its slot, whether it is ready to show again) and of the ads inside a media
 * period ({@link #NONE}: the app's media never carries ads). {@link #isShowing} tells whether a
 * full-screen ad of the app is on screen.
 */
public final class AdState {
    /** Reads an ad state back from a bundle. */
    public interface Creator {
        Object fromBundle(Bundle bundle);
    }

    /** The state of a media period without ads. */
    public static final AdState NONE = new AdState(null);
    public static final AdState none = NONE;
    /** The app's media never carries ads, so every bundled ad state reads back as {@link #NONE}. */
    public static final Creator creator = bundle -> NONE;
    public static boolean isShowing;

    public String adUnitId;
    public boolean loaded;
    public boolean ready;
    public AdEntry slot;

    public AdState(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}

package unnamed;

/** The slot of a promo interstitial: the ad object it shows (a VK interstitial ad). */
public final class AdEntry {
    public Object ad;

    public AdEntry(Object ad) {
        this.ad = ad;
    }
}

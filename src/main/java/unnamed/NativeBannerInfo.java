package unnamed;

/** What the app may read of a loaded myTarget native banner: its banner and the banner's content. */
public final class NativeBannerInfo {
    public final NativeBanner banner;

    public NativeBannerInfo(NativeBanner banner) {
        this.banner = banner;
    }

    /** The loaded content of the banner, or null while it has none. */
    public BannerContent content() {
        NativeBanner.Source source = banner.bannerData;
        return source == null ? null : source.banner();
    }
}

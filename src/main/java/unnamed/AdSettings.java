package unnamed;

/** Settings of a myTarget ad engine: how clicks on its banners are handled. */
public final class AdSettings {
    public final ClickConfig clickConfig;

    public AdSettings(ClickConfig clickConfig) {
        this.clickConfig = clickConfig;
    }
}

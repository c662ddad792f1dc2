package unnamed;

/** A myTarget native banner ad as its mediation engine sees it: the listeners the app set on it. */
public final class NativeAdHandle {
    public NativeBannerAdListener listener;
    public LoaderCache closeListener;
    public LoaderCache adChoicesListener;
}

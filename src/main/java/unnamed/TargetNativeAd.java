package unnamed;

/** A myTarget native ad as its mediation engine sees it: the listeners the app set on it. */
public final class TargetNativeAd {
    public NativeAdEventListener listener;
    public MultiAdapter closeListener;
    public MultiAdapter adChoicesListener;
}

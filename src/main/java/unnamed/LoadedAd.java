package unnamed;

/** The ad an ad controller loaded, with its state: 0 none, 1 loading, 2 loaded, 3 shown. */
public final class LoadedAd {
    public static final int STATE_NONE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_LOADED = 2;
    public static final int STATE_SHOWN = 3;

    public int state;
}

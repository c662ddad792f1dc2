package unnamed;

/** Told when a background load has finished. */
public interface OnLoadListener {
    void notifyLoaded();
}

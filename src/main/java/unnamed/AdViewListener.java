package unnamed;

/** Hears an ad view: whether it may act, its attach and detach, and its resume, reset and disposal. */
public interface AdViewListener {
    boolean isAllowed();

    void onAttached(android.content.Context context);

    void onDetached();

    void onResumed();

    void onReset();

    void onDispose();
}

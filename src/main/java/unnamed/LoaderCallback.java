package unnamed;

/** Hears a loading period ask to continue loading. */
public interface LoaderCallback {
    void onLoadRequested(LoadingPeriod source);
}

package unnamed;

/** Told how a typeface request that loads asynchronously ended. */
public interface FontCallback {
    void onSuccess(kz6 request, LoadResult result);

    void onFailure(kz6 request);
}

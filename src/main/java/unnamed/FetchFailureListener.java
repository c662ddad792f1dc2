package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

/** A remote config fetch failed (kind 12): the fetcher ends the fetch as failed for the listener. */
public final class FetchFailureListener implements OnFailureListener {
    public final ConfigFetcher fetcher;
    public final FetchListener listener;
    public final byte kind;

    public FetchFailureListener(ConfigFetcher fetcher, FetchListener listener, byte kind) {
        this.fetcher = fetcher;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        fetcher.finishFetch(listener, false);
    }
}

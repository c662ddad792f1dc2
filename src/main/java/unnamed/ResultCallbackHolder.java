package unnamed;

import java.util.List;

/** Holds the listener that hears a list result or the failure that took its place. */
public final class ResultCallbackHolder {
    /** Hears the list, or the error when there is none. */
    public interface Callback {
        void onResult(List list);

        void onError(Throwable error);
    }

    public final Callback callback;

    public ResultCallbackHolder(Callback callback) {
        this.callback = callback;
    }
}

package unnamed;

import android.os.Handler;
import android.os.Looper;

/** What the in-app review flow needs of the Play Store client: the handler its result receiver reports on. */
public final class PlayStoreHolder {
    public final Handler handler;

    public PlayStoreHolder() {
        this(new Handler(Looper.getMainLooper()));
    }

    public PlayStoreHolder(Handler handler) {
        this.handler = handler;
    }
}

package unnamed;

import android.os.Handler;

/** A load event listener and the handler its events are posted on. */
public final class ListenerAndHandler {
    public final Handler handler;
    public final LoadEventListener listener;

    public ListenerAndHandler(Handler handler, LoadEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}

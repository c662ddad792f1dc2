package unnamed;

import android.os.Handler;

/** The handler a camera capture session posts its callbacks on, before API 28 took an executor. */
public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}

package unnamed;

import android.os.Handler;

/** What a TaskScheduler runs its work on: the handler of the host's thread. */
public interface TaskHost {
    Handler getHandler();
}

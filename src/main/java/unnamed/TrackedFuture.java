package unnamed;

import java.util.concurrent.Future;

/** A future whose cancellation is passed on to the work it tracks. */
public interface TrackedFuture extends Future {
}

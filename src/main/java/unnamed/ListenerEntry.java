package unnamed;

import androidx.camera.core.impl.Observable;

import java.util.List;
import java.util.concurrent.Executor;

/** An observer of the available cameras together with the executor it is called on. */
public final class ListenerEntry {
    public final Executor executor;
    public final Observable.Observer observer;

    public ListenerEntry(Executor executor, Observable.Observer observer) {
        this.executor = executor;
        this.observer = observer;
    }

    /** Passes the failure, or else the camera list, to the observer. */
    public void deliver(Throwable error, List cameras) {
        if (error != null) {
            this.observer.onError(error);
        } else {
            this.observer.onNewData(cameras);
        }
    }
}

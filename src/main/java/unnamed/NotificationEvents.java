package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicInteger;

/** Tells the notification lock screens that the stored notifications changed: each change posts a new value to changes. */
public final class NotificationEvents {
    public static final NotificationEvents INSTANCE = new NotificationEvents();

    public final MutableLiveData<Integer> changes = new MutableLiveData<>();
    private final AtomicInteger version = new AtomicInteger();

    private NotificationEvents() {
    }

    public void notifyChanged() {
        changes.postValue(version.incrementAndGet());
    }
}

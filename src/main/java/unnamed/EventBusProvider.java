package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;

/**
 * Process-wide event bus of named channels ("browser_open_background", ...). An observer only
 * receives events posted after it started observing, and only while its owner is active.
 */
public final class EventBusProvider {
    public static final EventBusProvider bus = new EventBusProvider();

    private final HashMap<String, Channel> channels = new HashMap<>();

    public synchronized Channel get(String key) {
        Channel channel = channels.get(key);
        if (channel == null) {
            channel = new Channel();
            channels.put(key, channel);
        }
        return channel;
    }

    public static final class Channel {
        private final MutableLiveData<Object> data = new MutableLiveData<>();
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private int version;

        /** Delivers value to the observers on the main thread; callable from any thread. */
        public void post(Object value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                version++;
                data.setValue(value);
            } else {
                mainHandler.post(() -> post(value));
            }
        }

        public void observe(LifecycleOwner owner, ValueObserver observer) {
            final int startVersion = version;
            data.observe(owner, new Observer<Object>() {
                private int seen = startVersion;

                @Override
                public void onChanged(Object value) {
                    // The value present before observing is not replayed.
                    if (version > seen) {
                        seen = version;
                        observer.accept(value);
                    }
                }
            });
        }
    }
}

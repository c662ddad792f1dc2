package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Set;

/**
 * Passes the changes of watched folders on to a listener on the main thread. Keys of added and
 * removed items are gathered by the folder and handed over together after settings' delay
 * (message 1003 for added, 1004 for removed items); notifyChanged tells the listener at once.
 */
public final class FolderScheduler implements Handler.Callback {

    public interface Listener {
        /** Items were added (or removed) in folder; pending says more loads are outstanding. */
        void onFolderChanged(WatchedFolder folder, boolean pending, boolean added, boolean hadRemovals);

        /** The keys gathered since the last hand-over. */
        void onKeysChanged(WatchedFolder folder, ArrayList<Object> keys, boolean added);
    }

    /** How long the keys of a folder are gathered before they are handed over. */
    public static final class Settings {
        private final long delayMillis;

        public Settings(long delayMillis) {
            this.delayMillis = delayMillis;
        }

        public long getDelayMillis() {
            return delayMillis;
        }
    }

    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public final Settings settings;
    public final Listener listener;

    public FolderScheduler(Settings settings, Listener listener) {
        this.settings = settings;
        this.listener = listener;
    }

    public void notifyChanged(WatchedFolder folder, boolean pending, boolean added, boolean hadRemovals) {
        listener.onFolderChanged(folder, pending, added, hadRemovals);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 1003 && message.what != 1004) {
            return false;
        }
        WatchedFolder folder = (WatchedFolder) message.obj;
        boolean added = message.what == 1003;
        Set<Object> source = added ? folder.addedKeys : folder.removedKeys;
        ArrayList<Object> keys;
        synchronized (source) {
            keys = new ArrayList<>(source);
            source.clear();
        }
        if (!keys.isEmpty()) {
            listener.onKeysChanged(folder, keys, added);
        }
        return true;
    }
}

package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The player's clock: it makes the handlers that its messages are sent through. */
public interface Clock2 {
    /** The clock of the system: plain handlers on the given looper. */
    Clock2 DEFAULT = (looper, callback) -> new MessageSender(new Handler(looper, callback));

    MessageSender createHandler(Looper looper, Handler.Callback callback);
}

/*
 * Logs each accepted exception at error level; the argument must be a RuntimeException, or the
 * cast throws.
 */
package unnamed;

import android.util.Log;

import java.util.function.Consumer;

public final class ErrorLogConsumer implements Consumer {
    @Override
    public final void accept(Object exception) {
        Log.e("EncryptedNotification", "Failed to refresh notifications", (RuntimeException) exception);
    }
}

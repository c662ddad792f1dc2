package unnamed;

import android.app.PendingIntent;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The content intents of the notifications the notification lock caught, by notification key,
 * so a caught notification can still be opened after it left the status bar.
 */
public final class NewObjectSupplier {
    public final ConcurrentHashMap<String, PendingIntent> pendingIntents = new ConcurrentHashMap<>();
}

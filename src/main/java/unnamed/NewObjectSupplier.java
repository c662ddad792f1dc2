package unnamed;

import android.app.PendingIntent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The content intents of the notifications the notification lock caught, by notification key,
 * so a caught notification can still be opened after it left the status bar. A notification
 * posted without a content intent is kept under its key with a null intent.
 */
public final class NewObjectSupplier {
    public final Map<String, PendingIntent> pendingIntents = Collections.synchronizedMap(new HashMap<>());
}

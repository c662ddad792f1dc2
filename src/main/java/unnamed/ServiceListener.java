package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The one client per process of a bound service: it keeps the connection state for the service's intent
 * (being itself one of that connection's listeners), the callback the service answers through, and the keys
 * of the requests it sent that still wait for their answer. It converts no binder itself: the connection
 * holds no converter from it.
 */
public final class ServiceListener {
    public final ConnectionManager connectionHolder;
    public final Set<String> pendingKeys = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public ServiceCallback callback;

    public ServiceListener(Context context, Intent intent) {
        this.connectionHolder = new ConnectionManager(context, intent, null);
    }
}

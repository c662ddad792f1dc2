package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The state of a connection to a bound service, kept for the tasks that bind it and run once it
 * is connected: where and how to bind, the binder-to-interface converter, the connected service,
 * its listeners and death recipient, whether binding is under way, and the tasks waiting for the
 * connection. It also carries the table lookups of the observers tracked over it (table aliases and
 * table ids, both keyed by lower-case name) and the tracker of their counts.
 */
public final class ConnectionManager {
    public final Object context;
    public final Object intent;
    public final Object serviceProvider;
    public Object service;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public Object deathRecipient;
    public Object connection;
    public boolean binding;
    public boolean connecting;
    public final ArrayList pendingTasks = new ArrayList();

    public final HashMap aliases = new HashMap();
    public final LinkedHashMap tableIds = new LinkedHashMap();
    public Object tracker;

    /**
     * A connection state with nothing to bind yet (no context or intent): target is its tracker
     * and serviceProvider its binder-to-interface converter. BaseHolder kind 15 starts from one.
     */
    public static ConnectionManager create(TrackingTarget target, Object serviceProvider) {
        ConnectionManager manager = new ConnectionManager(null, null, serviceProvider);
        manager.tracker = target;
        return manager;
    }

    public ConnectionManager(Context context, Intent intent, Object serviceProvider) {
        this.context = context;
        this.intent = intent;
        this.serviceProvider = serviceProvider;
    }
}

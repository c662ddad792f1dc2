/*
 * Binds a named client to a service once and registers an observer for a set of tables. The
 * constructor builds the observer, service callback and connection from this instance and config.
 * bindAndObserve then binds the service and turns table names into ids through the connection
 * manager's alias and id maps. Registration state is shared with other users of config:
 * config.observers is guarded by config.lock, and per-table counters are guarded by the tracker's
 * own lock.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public final class InvalidationTrackerClient {
    public final String name;
    public final TableConfig config;
    public final Context appContext;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final AtomicBoolean pendingBind;
    public final ConnectionHolder serviceConnection;
    public final ObserverCallback serviceCallback;
    public final kotlinx.coroutines.flow.MutableSharedFlow triggers;
    public final MultiAdapter observer;
    public Session2 session;
    public int loadedVersion;

    public InvalidationTrackerClient(Context context, String name, TableConfig config) {
        // The getClass calls throw NullPointerException on a null context or name before any field
        // is assigned.
        context.getClass();
        name.getClass();
        this.name = name;
        this.config = config;
        // Keeps the application context, which bindService later runs on.
        this.appContext = context.getApplicationContext();
        this.scope = config.database.getCoroutineScope();
        this.pendingBind = new AtomicBoolean(true);
        this.triggers = AppUtils3.createSharedFlow(0, 0, OverflowMode.SUSPEND);
        this.observer = new MultiAdapter(this, config.tables, (byte) 2);
        this.serviceCallback = new ObserverCallback(this);
        this.serviceConnection = new ConnectionHolder(this, (byte) 0);
    }

    public final void bindAndObserve(Intent intent) {
        intent.getClass();
        // compareAndSet lets only the first call through; later calls, concurrent ones included,
        // return without binding or registering again.
        if (pendingBind.compareAndSet(true, false)) {
            appContext.bindService(intent, serviceConnection, 1);
            MultiAdapter observer = this.observer;
            observer.getClass();
            TableConfig config = this.config;
            Map observers = config.observers;
            ConnectionManager connectionManager = config.connectionManager;
            String[] tables = (String[]) observer.primary;
            connectionManager.getClass();

            StringSet collector = new StringSet();
            // Each table name is lowercased with Locale.ROOT to look up aliases. A name with an
            // alias set contributes that whole set; any other name contributes itself.
            for (String table : tables) {
                Map aliases = (HashMap) connectionManager.aliases;
                String key = table.toLowerCase(Locale.ROOT);
                key.getClass();
                Set aliasList = (Set) aliases.get(key);
                if (aliasList != null) {
                    collector.addAll(aliasList);
                } else {
                    collector.add(table);
                }
            }
            String[] set = (String[]) DensityUtils.toList(collector).toArray(new String[0]);
            int[] ids = new int[set.length];
            for (int i = 0; i < set.length; i++) {
                String tableName = set[i];
                Map tableIds = (LinkedHashMap) connectionManager.tableIds;
                String key = tableName.toLowerCase(Locale.ROOT);
                key.getClass();
                Integer id = (Integer) tableIds.get(key);
                // An unknown table name is reported through Logger3.illegalArgument and the method
                // returns before registering. pendingBind is already false by then, so a later
                // call does not retry.
                if (id == null) {
                    Logger3.illegalArgument("There is no table with name " + tableName);
                    return;
                }
                ids[i] = id;
            }
            final ObserverWrapper wrapper = new ObserverWrapper(observer, ids, set);
            ObserverWrapper existing;
            ReentrantLock lock = config.lock;
            lock.lock();
            try {
                // Under config.lock, an observer that is already registered yields its existing
                // wrapper. Otherwise put stores the new wrapper and returns null.
                existing = observers.containsKey(observer)
                        ? (ObserverWrapper) MapLookup.get(observer, observers)
                        : (ObserverWrapper) observers.put(observer, wrapper);
            } finally {
                lock.unlock();
            }
            if (existing == null) {
                Holder holder = (Holder) connectionManager.tracker;
                ReentrantLock writeLock = (ReentrantLock) holder.owner;
                writeLock.lock();
                try {
                    // Increments each table id's counter, and any counter going from 0 to 1 sets
                    // holder.flag. Example: counts {0, 2} with ids {0, 1} become {1, 3} and set
                    // the flag.
                    for (int tableId : ids) {
                        long[] counts = (long[]) holder.extra;
                        if (counts[tableId]++ == 0L) {
                            holder.flag = true;
                        }
                    }
                } finally {
                    writeLock.unlock();
                }
            }
        }
    }

}

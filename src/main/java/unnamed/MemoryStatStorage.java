/*
 * Keeps statistics records in a list guarded by the instance lock: save appends them with rising
 * ids, queryPending returns a cursor over a snapshot of the unexpired ones, and delete removes by
 * id.
 */
package unnamed;

import java.util.ArrayList;

/** Keeps statistics requests in memory, for when the database cannot be used; they are lost when the app ends. */
public final class MemoryStatStorage implements StatStorage {
    public final byte kind;
    private final ArrayList<StatRecord> records = new ArrayList<>();
    /**
     * Ids start at 1 and grow by one per save, restarting with the process.
     */
    private long nextId = 1;

    public MemoryStatStorage(byte kind) {
        this.kind = kind;
    }

    @Override
    public synchronized StatCursor queryPending() {
        long now = System.currentTimeMillis();
        ArrayList<StatRecord> pending = new ArrayList<>();
        for (StatRecord record : this.records) {
            // A record whose expiry is at or before now is skipped but stays in the list until
            // deleted.
            if (record.expiryMs > now) {
                pending.add(record);
            }
        }
        // The cursor walks its own copy, unaffected by later saves or deletes; index starts at -1
        // so the first moveToNext reaches 0.
        return new StatCursor() {
            private int index = -1;

            @Override
            public boolean moveToNext() {
                this.index++;
                return this.index < pending.size();
            }

            @Override
            public StatRecord current() {
                return pending.get(this.index);
            }

            @Override
            public void close() {
                pending.clear();
            }
        };
    }

    @Override
    public synchronized void save(String appId, long createdMs, long expiryMs, StatRequest request) {
        this.records.add(new StatRecord(this.nextId++, appId, createdMs, expiryMs, request));
    }

    @Override
    public synchronized void delete(long id) {
        for (int i = this.records.size() - 1; i >= 0; i--) {
            if (this.records.get(i).id == id) {
                this.records.remove(i);
            }
        }
    }
}

/*
 * Callable whose type byte picks one of two jobs. Type 0 submits a ListRunnable that wraps the
 * given callable and ActivityRef to the holder's executor, and returns the resulting future. Any
 * other type looks up a work spec by id in a WorkManager database. It appends the spec's tags to
 * the supplied list and returns the spec itself.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WorkTaskCallable implements Callable {
    public final byte type;
    public final Object owner;
    public final Object items;
    public final Object query;

    public WorkTaskCallable(Object o, Object o1, Object o2, byte type) {
        this.type = type;
        owner = o;
        items = o1;
        query = o2;
    }

    @Override
    public final Object call() {
        byte type = this.type;
        Object query = this.query;
        Object items = this.items;
        Object owner = this.owner;
        switch (type) {
            case 0:
            {
                ExecutorHolder holder = (ExecutorHolder) owner;
                Callable callable = (Callable) items;
                ActivityRef ref = (ActivityRef) query;
                // submit returns a Future at once, so this call ends when the task is queued, not
                // when it finishes.
                return holder.executor.submit(new ListRunnable(callable, ref, (byte) 13));
            }
            default:
            {
                WorkDatabase database = (WorkDatabase) owner;
                ArrayList list = (ArrayList) items;
                String s = (String) query;
                // addAll appends after any existing entries, and the tags are in the caller's list
                // before the work spec is returned.
                list.addAll(database.workTagDao().getTagsForWorkSpecId(s));
                return database.workSpecDao().getWorkSpec(s);
            }
        }
    }
}

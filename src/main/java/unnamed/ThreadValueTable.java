package unnamed;

import java.util.Arrays;

/**
 * A value per thread, kept in two arrays sorted by thread id. A table is never changed in place
 * for a new thread: with() returns a copy that also holds the new thread.
 */
public final class ThreadValueTable {
    public static final ThreadValueTable EMPTY = new ThreadValueTable(new long[0], new Object[0]);

    public final long[] threadIds;
    public final Object[] values;

    public ThreadValueTable(long[] threadIds, Object[] values) {
        this.threadIds = threadIds;
        this.values = values;
    }

    /** The index of the thread's value, or a negative number when the thread has none. */
    public int indexOf(long threadId) {
        return Arrays.binarySearch(threadIds, threadId);
    }

    /** A copy of this table in which the thread holds value. */
    public ThreadValueTable with(long threadId, Object value) {
        int index = indexOf(threadId);
        if (index >= 0) {
            Object[] newValues = values.clone();
            newValues[index] = value;
            return new ThreadValueTable(threadIds, newValues);
        }
        int insertAt = -(index + 1);
        int size = threadIds.length;
        long[] newIds = new long[size + 1];
        Object[] newValues = new Object[size + 1];
        System.arraycopy(threadIds, 0, newIds, 0, insertAt);
        System.arraycopy(values, 0, newValues, 0, insertAt);
        newIds[insertAt] = threadId;
        newValues[insertAt] = value;
        System.arraycopy(threadIds, insertAt, newIds, insertAt + 1, size - insertAt);
        System.arraycopy(values, insertAt, newValues, insertAt + 1, size - insertAt);
        return new ThreadValueTable(newIds, newValues);
    }
}

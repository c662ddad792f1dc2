package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * Two holders under one type:
 * <ul>
 * <li>the context events are logged under: the backend that sends them, its extras and the
 * priority (built with {@link #newBuilder()});</li>
 * <li>a pool of reusable arrays: {@link #get} hands out an array of at least the asked size,
 * {@link #put} takes one back, keeping at most {@link #MAX_POOLED_BYTES} bytes of arrays.</li>
 * </ul>
 */
public final class BufferPool {
    public static final int MAX_POOLED_BYTES = 4 * 1024 * 1024;

    // event context
    public String backendName;
    public byte[] extras;
    public Priority priority;

    // array pool
    private final Map<Class<?>, ArrayDeque<Object>> pooled = new HashMap<>();
    private int pooledBytes;

    public BufferPool() {
    }

    public BufferPool(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static MessageHelper newBuilder() {
        return new MessageHelper();
    }

    /** An array of {@code arrayClass} with at least {@code size} elements, reused when one is pooled. */
    public synchronized Object get(int size, Class<?> arrayClass) {
        ArrayDeque<Object> queue = pooled.get(arrayClass);
        if (queue != null) {
            for (java.util.Iterator<Object> it = queue.iterator(); it.hasNext(); ) {
                Object array = it.next();
                if (Array.getLength(array) >= size) {
                    it.remove();
                    pooledBytes -= byteSize(array);
                    return array;
                }
            }
        }
        return Array.newInstance(arrayClass.getComponentType(), size);
    }

    /** Takes an array back for reuse, unless that would pass the pool's byte limit. */
    public synchronized void put(Object array) {
        int bytes = byteSize(array);
        if (bytes > MAX_POOLED_BYTES / 2) {
            return;
        }
        ArrayDeque<Object> queue = pooled.get(array.getClass());
        if (queue == null) {
            queue = new ArrayDeque<>();
            pooled.put(array.getClass(), queue);
        }
        queue.addFirst(array);
        pooledBytes += bytes;
        while (pooledBytes > MAX_POOLED_BYTES) {
            if (!evictOne()) {
                break;
            }
        }
    }

    private boolean evictOne() {
        for (ArrayDeque<Object> queue : pooled.values()) {
            Object oldest = queue.pollLast();
            if (oldest != null) {
                pooledBytes -= byteSize(oldest);
                return true;
            }
        }
        return false;
    }

    private static int byteSize(Object array) {
        Class<?> type = array.getClass().getComponentType();
        int length = Array.getLength(array);
        if (type == byte.class || type == boolean.class) {
            return length;
        }
        if (type == short.class || type == char.class) {
            return length * 2;
        }
        if (type == long.class || type == double.class) {
            return length * 8;
        }
        return length * 4;
    }
}

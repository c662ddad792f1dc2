package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to a tracked object, with the key its owner cleans up once the object is collected. */
public final class TrackedReference extends WeakReference<Object> {
    public final Object key;

    public TrackedReference(Object referent, Object key, ReferenceQueue<Object> queue) {
        super(referent, queue);
        this.key = key;
    }
}

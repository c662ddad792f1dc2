/*
 * Encoder that writes a DroppedEventStats object as two fields, logSource and logEventDropped,
 * each described by a FieldDescriptor tagged with a field number. A single shared INSTANCE is
 * used, and the descriptors are built once in the static initializer.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class DroppedEventEncoder implements ObjectEncoder {

    public static final DroppedEventEncoder INSTANCE = new DroppedEventEncoder();

    static {

        // Each descriptor gets its own read-only copy of a one-entry map from FieldTag to its
        // number: 1 for logSource and 2 for logEventDropped.
        HashMap hashMap = new HashMap();
        hashMap.put(FieldTag.class, new FieldTagValue(1));

        LOG_SOURCE_FIELD = new FieldDescriptor("logSource", Collections.unmodifiableMap(new HashMap(hashMap)));

        HashMap hashMap2 = new HashMap();
        hashMap2.put(FieldTag.class, new FieldTagValue(2));

        LOG_EVENT_DROPPED_FIELD = new FieldDescriptor("logEventDropped", Collections.unmodifiableMap(new HashMap(hashMap2)));
    }

    public static final FieldDescriptor LOG_SOURCE_FIELD;
    public static final FieldDescriptor LOG_EVENT_DROPPED_FIELD;

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        DroppedEventStats stats = (DroppedEventStats) obj;
        final ObjectEncoderContext objectEncoderContext1 = (ObjectEncoderContext) objectEncoderContext;
        objectEncoderContext1.writeObject(LOG_SOURCE_FIELD, stats.logSource);
        objectEncoderContext1.writeObject(LOG_EVENT_DROPPED_FIELD, stats.eventsDropped);
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of registered things looked up by class: a resource encoder entry answers for the resource class it
 * handles (its encoder is returned), any other entry answers when it is an instance of the class asked for
 * (as the device quirks are looked up).
 */
public final class ResourceEncoderRegistry {
    public final List entries;

    public ResourceEncoderRegistry() {
        this(new ArrayList());
    }

    public ResourceEncoderRegistry(List entries) {
        this.entries = entries;
    }

    public synchronized Object get(Class<?> type) {
        for (Object entry : this.entries) {
            if (entry instanceof ResourceEncoderEntry) {
                ResourceEncoderEntry encoderEntry = (ResourceEncoderEntry) entry;
                if (encoderEntry.handles(type)) {
                    return encoderEntry.encoder;
                }
            } else if (type.isInstance(entry)) {
                return entry;
            }
        }
        return null;
    }
}

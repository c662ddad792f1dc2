package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The decoders registered by type, in the order they were added; the first one that handles a type wins. */
public final class DecoderRegistryEntry {
    public final List<TopicDecoderEntry> entries = new ArrayList<>();

    public synchronized DecoderEntryType get(Class<?> type) {
        for (TopicDecoderEntry entry : this.entries) {
            if (entry.handles(type)) {
                return entry.decoder;
            }
        }
        return null;
    }
}

/*
 * Holds a type and its decoder for lookup.
 */
package unnamed;

/** A decoder registered for one type. */
public final class TopicDecoderEntry {
    public final Class<?> type;
    public final DecoderEntryType decoder;

    public TopicDecoderEntry(Class<?> type, DecoderEntryType decoder) {
        this.type = type;
        this.decoder = decoder;
    }

    /**
     * Matches the type itself or any subtype, such as Integer under Number.
     */
    public boolean handles(Class<?> type) {
        return this.type.isAssignableFrom(type);
    }
}

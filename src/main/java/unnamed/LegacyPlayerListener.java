package unnamed;

/** Told about metadata changes of a player; each method does nothing unless overridden. */
public interface LegacyPlayerListener {
    default void onMediaMetadataChanged(Object mediaMetadata) {
    }

    default void onMetadata(TimedMetadata metadata) {
    }
}

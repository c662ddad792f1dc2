package unnamed;

/** Told about changes of a player; each method does nothing unless a listener overrides it. */
public interface PlayerListener {
    default void onPlayingChanged(boolean playing) {
    }

    default void onPaused() {
    }

    default void onResumed() {
    }

    default void onEvents(Object player, ValueHolder3 events) {
    }

    default void onAvailableCommandsChanged(Object availableCommands) {
    }

    default void onMediaMetadataChanged(Object mediaMetadata) {
    }

    default void onMetadata(TimedMetadata metadata) {
    }
}

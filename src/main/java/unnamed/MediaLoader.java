package unnamed;

/**
 * Role type of the network watcher a media loader asks (MultiTypeHolder takes it): whether the
 * device is online, and stop watching.
 */
public interface MediaLoader {
    boolean isOnline();

    void shutdown();
}

package unnamed;

/** What an entry of an event context is registered for: the instance that handles it. */
public interface InstanceKey {
}

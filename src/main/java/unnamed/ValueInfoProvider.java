package unnamed;

/**
 * Supplies a value and an EventInfo (timeline) through two separate getters.
 */
public interface ValueInfoProvider {
    Object getValue();

    EventInfo getMessageHandler();
}

package unnamed;

/**
 * Supplies a value and a MessageHandler through two separate getters.
 */
public interface ValueInfoProvider {
    Object getValue();

    MessageHandler getMessageHandler();
}

package unnamed;

/**
 * The bridge between an ad's web content and the app: the channel messages are posted on, and the
 * handling of a click on an item of the ad's list.
 */
public abstract class AdBridge {
    /** Carries messages to the ad's web content. */
    public interface Channel {
        void post(BridgeMessage message);
    }

    public Channel channel;

    public abstract void handleItemClick(ScrollableNode node, int position, ItemInfo info, ScrollCallback callback);
}

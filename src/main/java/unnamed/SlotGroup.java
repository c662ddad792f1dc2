package unnamed;

/**
 * Several message info providers asked in order (kind 27): a class is supported when one of them
 * supports it, and its info comes from the first that does.
 */
public final class SlotGroup implements MessageInfoFactory {
    public final MessageInfoProvider[] slots;
    public final byte kind;

    public SlotGroup(MessageInfoProvider[] slots, byte kind) {
        this.slots = slots;
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class type) {
        for (MessageInfoProvider slot : slots) {
            if (slot instanceof MessageInfoFactory && ((MessageInfoFactory) slot).isSupported(type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MessageInfo messageInfoFor(Class type) {
        for (MessageInfoProvider slot : slots) {
            if (slot instanceof MessageInfoFactory && ((MessageInfoFactory) slot).isSupported(type)) {
                return ((MessageInfoFactory) slot).messageInfoFor(type);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + type.getName());
    }
}

package unnamed;

/**
 * Several message info factories asked in order: a class is supported when one of them supports
 * it, and its info comes from the first that does.
 */
public final class CompositeInfoFactory implements MessageInfoFactory {
    public MessageInfoFactory[] factories;

    public CompositeInfoFactory(MessageInfoFactory... factories) {
        this.factories = factories;
    }

    @Override
    public boolean isSupported(Class type) {
        for (MessageInfoFactory factory : factories) {
            if (factory.isSupported(type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MessageInfo messageInfoFor(Class type) {
        for (MessageInfoFactory factory : factories) {
            if (factory.isSupported(type)) {
                return factory.messageInfoFor(type);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + type.getName());
    }
}

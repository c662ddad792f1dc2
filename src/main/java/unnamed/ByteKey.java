package unnamed;

/**
 * Kind 22 is the message-info source used when only generated lite messages are known: it
 * supports no type, so the composite source always asks the next one.
 */
public final class ByteKey implements MessageInfoProvider, MessageInfoFactory {
    public final byte kind;

    public ByteKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class type) {
        return false;
    }

    @Override
    public MessageInfo messageInfoFor(Class type) {
        throw new IllegalStateException("This should never be called.");
    }
}

package unnamed;

/** Builder of a {@link MessageBase} message. */
public class MessageBuilderBase extends BaseBuilder {
    public MessageBuilderBase(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}

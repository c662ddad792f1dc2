package unnamed;

/**
 * Base of the generated protocol messages of the ad SDK: each message answers the generated operations
 * (numbered 1..7, see {@link StringFormatter#ordinalOf}) in {@link #dispatchMethod}.
 */
public abstract class BaseMessage extends GeneratedMessageType {

    /** Runs one generated operation: 3 builds the message info, 4 a new instance, 5 a new builder. */
    public abstract Object dispatchMethod(int method);

    @Override
    public final Object invokeDynamic(int method) {
        return dispatchMethod(method);
    }

    /** A new builder for this message's type. */
    public final BaseBuilder createBuilder() {
        return (BaseBuilder) dispatchMethod(5);
    }
}

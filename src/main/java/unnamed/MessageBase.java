package unnamed;

/** A generated message whose operations are answered by {@link #dynamicMethod}. */
public abstract class MessageBase extends BaseMessage {

    public abstract Object dynamicMethod(int method);

    @Override
    public final Object dispatchMethod(int method) {
        return dynamicMethod(method);
    }
}

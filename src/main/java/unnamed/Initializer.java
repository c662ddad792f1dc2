package unnamed;

/** Tells which message classes it can describe, and gives the schema information of one of them. */
public interface Initializer {
    boolean isMessageType(Class messageType);

    ProtoMessageInfo getMessageInfo(Class messageType);
}

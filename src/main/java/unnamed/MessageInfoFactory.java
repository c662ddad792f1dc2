package unnamed;

/** Tells which message classes it knows and gives the schema information of one of them. */
public interface MessageInfoFactory {
    boolean isSupported(Class type);

    MessageInfo messageInfoFor(Class type);
}

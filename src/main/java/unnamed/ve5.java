package unnamed;

/** The kind of a mail protocol provider: a message store or a transport. */
public enum ve5 {
    STORE,
    TRANSPORT
}

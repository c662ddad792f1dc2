package unnamed;

/** The schema information of one protocol-message class, as a message-info factory hands it out. */
public interface MessageInfo {
}

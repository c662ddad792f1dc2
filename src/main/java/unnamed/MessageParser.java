package unnamed;

/** The parser a generated message hands out for its type (operation 7). */
public interface MessageParser {
}

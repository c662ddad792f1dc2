package unnamed;

/** The shared parser each generated message creates once and hands out for its type. */
public final class DefaultMessageParser implements MessageParser {
}

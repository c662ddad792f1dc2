package unnamed;

/** A block of bytes carried inside an encoded payload message. It declares no members of its own. */
public interface ByteBlock {
}

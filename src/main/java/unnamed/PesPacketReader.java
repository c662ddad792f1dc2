package unnamed;

/**
 * Reads the PES packets of one program id and hands their payload to an elementary stream
 * reader. state 3 is reading a payload; payloadSize is -1 when the packet does not tell it.
 */
public abstract class PesPacketReader implements PacketPayloadReader {
    public int state;
    public int payloadSize;
    public Object streamReader;
}

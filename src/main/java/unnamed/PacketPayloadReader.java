package unnamed;

/** Reads the payload of the transport stream packets of one program id. */
public interface PacketPayloadReader {
    /** Forgets any partly read data, as after a seek. */
    void seek();

    /** Takes the payload of one packet; [flags] bit 1 marks the start of a payload unit. */
    void consume(int flags, ParsableBytes data);
}

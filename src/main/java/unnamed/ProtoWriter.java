package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/**
 * Encodes objects as protocol-buffer fields onto a stream, using the encoders registered by type:
 * objectEncoders for messages, valueEncoders for single values. {@link #wrapper} is the field
 * writer that writes through it.
 */
public final class ProtoWriter {
    public final OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public ListenerHolder2 wrapper;

    public ProtoWriter(OutputStream output, Map objectEncoders, Map valueEncoders) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        int value = (fieldNumber << 3) | wireType;
        while ((value & ~0x7F) != 0) {
            output.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        output.write(value);
    }
}

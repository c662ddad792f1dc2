package unnamed;

import java.io.IOException;

/** Creates the codec adapter that decodes or encodes the format of a codec request. */
public interface CodecFactory {
    CodecAdapter createCodec(CodecRequest request) throws IOException;
}

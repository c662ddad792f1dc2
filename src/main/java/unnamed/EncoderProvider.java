package unnamed;

import com.google.android.datatransport.Encoding;

/** Makes the transport through which events of one log are encoded and sent. */
public interface EncoderProvider {
    /** The transport for the named log in the given encoding, or null when it is not supported. */
    Encoder2 createEncoder(String name, Encoding encoding, EncodeOptions options);
}

package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** Writes a body of the given MIME type for a host into a stream. */
public interface BodyWriter {
    void writeTo(Object host, String mimeType, OutputStream out) throws IOException;
}

package unnamed;

import java.io.FileInputStream;
import java.io.IOException;

/** Reads the value a data store keeps in its file, and writes it back. */
public interface Serializer {
    Object readFrom(FileInputStream input) throws Exception;

    void writeTo(Object value, OutputStreamAdapter output) throws IOException;
}

package unnamed;

import java.io.IOException;

/** Writes the fields of a message of one type through a field writer. */
public interface FieldSchema {
    void writeTo(Object message, MultiDelegate writer) throws IOException;
}

package unnamed;

import java.io.IOException;

/** Writes the fields of one kind of object into an encoding context (a proto or JSON writer). */
public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}

package unnamed;

import java.io.IOException;

/** Writes the fields of a message of one type through a field writer. */
public interface ProtoSchema {
    void writeTo(ProtoMessage message, ListenerHolder2 writer) throws IOException;
}

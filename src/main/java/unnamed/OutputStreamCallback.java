package unnamed;

import java.io.OutputStream;

/** Receives the stream to write a file into, or null when it could not be opened. */
public interface OutputStreamCallback {
    void invoke(OutputStream stream);
}

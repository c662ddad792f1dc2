package unnamed;

import java.io.IOException;

/** A reader reached the end of its stream before the bytes it needed. */
public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}

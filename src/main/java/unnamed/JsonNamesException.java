package unnamed;

import kotlinx.serialization.SerializationException;

/** Two elements of a serial descriptor claim the same alternative JSON name. */
public final class JsonNamesException extends SerializationException {
    public JsonNamesException(String message) {
        super(message);
    }
}

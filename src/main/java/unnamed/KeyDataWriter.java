package unnamed;

import java.util.Map;

/** Stores the custom keys of a session; internal keys are kept apart from the user's. */
public interface KeyDataWriter {
    void write(String sessionId, Map keys, boolean internal);
}

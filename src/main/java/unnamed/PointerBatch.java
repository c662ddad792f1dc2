package unnamed;

import java.util.Map;

/** The pointer changes of one touch event, by pointer, with the event they came from. */
public final class PointerBatch {
    public Map changes;
    public RawPointerEvent event;
}

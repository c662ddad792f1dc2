package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A list the decoders hand on: kind 0 the cues of one caption frame, shown from time 0 on (one
 * event); kind 1 the frames of a VAST ad's first-frame images.
 */
public final class OutputFrame implements DecodedOutput {
    public final List items;
    public final byte kind;

    public OutputFrame(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public int getCueIndex(long timeUs) {
        return timeUs < 0L ? 0 : -1;
    }

    @Override
    public long getEventTime(int index) {
        Checks.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public List getCues(long timeUs) {
        return timeUs >= 0L ? items : Collections.emptyList();
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }
}

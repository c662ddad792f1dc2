package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/** Reads the tracks of one container format from a {@link MediaInput} into a {@link TrackOutputProvider}. */
public interface MediaExtractor {
    /** Whether the input looks like this extractor's format; may only peek. */
    boolean sniff(MediaInput input);

    void init(TrackOutputProvider output);

    /** Reads on; 0 to go on, 1 when seekPosition holds where to continue, -1 at the end. */
    int read(MediaInput input, SeekPosition seekPosition) throws IOException;

    void seekTo(long position, long timeUs);

    void release();

    /** Why the last sniff failed, for the error message; empty when nothing is known. */
    default List<Object> sniffFailureDetails() {
        return Collections.emptyList();
    }
}

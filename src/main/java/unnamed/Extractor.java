/*
 * Calls for a component that is bound to a FrameSink, tests input with sniff, reads from an
 * ExtractorInput into a PositionHolder, seeks by two longs and is released.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public interface Extractor {
    void seek(long j, long j2);

    void init(FrameSink extractorOutput);

    boolean sniff(ExtractorInput extractorInput) throws EOFException;

    int read2(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException;

    void release();
}

/*
 * Declares getting a buffer, seeking to a long reference and reading from an ExtractorInput.
 */
package unnamed;

import java.io.EOFException;

public interface SeekableSource {

    TimelineSource getBuffer();

    void seekTo(long reference);

    long readFrom(ExtractorInput source) throws EOFException, BaseException;
}

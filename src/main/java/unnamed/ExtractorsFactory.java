package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/** Makes the extractors that may read a stream, given its uri and response headers. */
public interface ExtractorsFactory {
    MediaExtractor[] createExtractors(Uri uri, Map<String, List<String>> headers);
}

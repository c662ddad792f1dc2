package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Parses a loaded manifest or playlist from its stream. */
public interface ManifestParser {
    Object parse(Uri uri, InputStream inputStream) throws IOException;
}

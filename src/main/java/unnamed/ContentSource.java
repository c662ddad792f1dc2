package unnamed;

import java.io.InputStream;

/** The content of one upload part: its bytes, MIME type and name. */
public interface ContentSource {
    InputStream openStream();

    String getContentType();

    String getName();
}

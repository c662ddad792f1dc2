package unnamed;

import java.io.File;

/** Decides about cached image files (whether one has expired) and maps a packed size to the size to decode. */
public interface ImageDecoderFactory {
    boolean isExpired(File file);

    long identity(long packedSize);
}

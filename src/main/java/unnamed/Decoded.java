package unnamed;

import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * The Exif data read from a picture: its byte order, its directories (tables, by directory id),
 * the compressed thumbnail (header) and the strips of an uncompressed thumbnail (entries).
 */
public final class Decoded {
    public final ByteOrder order;
    public final Table[] tables = new Table[5];
    public byte[] header;
    public final ArrayList<byte[]> entries = new ArrayList<>();

    public Decoded(ByteOrder order) {
        this.order = order;
    }
}

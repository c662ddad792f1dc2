package unnamed;

import java.util.HashMap;

/** One Exif directory (IFD 0, IFD 1, Exif, GPS or interoperability): its tags by id. */
public final class Table {
    public final byte id;
    public final HashMap map = new HashMap();

    public Table(int id) {
        this.id = (byte) id;
    }
}

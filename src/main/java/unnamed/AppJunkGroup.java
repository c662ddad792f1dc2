package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** The junk of one app: its folder name under Android/data, its junk entries and their total size. */
public final class AppJunkGroup implements Serializable {
    public String folderName = "";
    public final ArrayList<JunkFileEntry> entries = new ArrayList<>();
    public long totalSize;
}

package unnamed;

import android.os.Environment;

import java.util.ArrayList;

/** The roots of the device's storage, the primary shared storage first. */
public final class StoragePaths {
    public static final ArrayList<String> roots = new ArrayList<>();

    static {
        roots.add(Environment.getExternalStorageDirectory().getAbsolutePath());
    }

    private StoragePaths() {
    }
}

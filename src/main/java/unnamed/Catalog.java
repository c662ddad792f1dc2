package unnamed;

import java.util.ArrayList;

/** The entries (CatalogEntry) a file list shows, in order. */
public final class Catalog {
    public final ArrayList entries = new ArrayList();
}

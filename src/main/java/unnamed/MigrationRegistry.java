package unnamed;

import java.util.LinkedHashMap;

/** The database migrations known, by start version, each a map of target version to migration. */
public abstract class MigrationRegistry {
    public final LinkedHashMap migrations = new LinkedHashMap();
}

package unnamed;

/** Reads the stored rows of units of work. */
public interface SpecDao {
    /** The row of the work with this id, or null. */
    SpecRecord getWorkSpec(String id);
}

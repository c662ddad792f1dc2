package unnamed;

/**
 * A row of the date_takens table: the date a photo was taken, kept for its path, and when that
 * date was last fixed (seconds).
 */
public final class DateTaken {
    public final Integer id;
    public final String fullPath;
    public final String filename;
    public final String parentPath;
    public final long dateTaken;
    public final int lastFixed;

    public DateTaken(Integer id, String fullPath, String filename, String parentPath, long dateTaken, int lastFixed) {
        this.id = id;
        this.fullPath = fullPath;
        this.filename = filename;
        this.parentPath = parentPath;
        this.dateTaken = dateTaken;
        this.lastFixed = lastFixed;
    }
}

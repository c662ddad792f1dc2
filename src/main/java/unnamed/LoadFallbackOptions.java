package unnamed;

/** How many places a media load can be retried from, and how many of them are excluded. */
public final class LoadFallbackOptions {
    public final int locationCount;
    public final int excludedLocationCount;

    public LoadFallbackOptions(int locationCount, int excludedLocationCount) {
        this.locationCount = locationCount;
        this.excludedLocationCount = excludedLocationCount;
    }
}

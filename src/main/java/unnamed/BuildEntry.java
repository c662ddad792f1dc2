package unnamed;

/** One group of tracks of a period: the tracks that carry the same content. */
public final class BuildEntry {
}

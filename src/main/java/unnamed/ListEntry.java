package unnamed;

/**
 * An entry of a media grid list. The media files of the lists (MediaItem2) are entries; code that
 * walks a list checks each entry for MediaItem2 before using it as a file.
 */
public interface ListEntry {
}

package unnamed;

/** Decides whether a frame is kept, from the tag's major version and the four characters of the frame id. */
public interface CodecFilter {
    boolean accept(int majorVersion, int id0, int id1, int id2, int id3);
}

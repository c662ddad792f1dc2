package unnamed;

/**
 * A source that loads media ahead of playback: where it will load next, how far it has buffered,
 * and a call to go on loading up to a position.
 */
public interface BufferedLoader {
    /** The position of the next load, or Long.MIN_VALUE when loading has finished. */
    long nextLoadPosition();

    /** The end of the buffered media, or Long.MIN_VALUE when all of it is buffered. */
    long bufferedPosition();

    boolean isLoading();

    /** Lets the source drop buffered media past what it still needs at this position. */
    void reevaluate(long positionUs);

    /** Goes on loading for playback at this position; true when any progress was made. */
    boolean continueLoading(long positionUs);
}

package unnamed;

/**
 * A pair consisting of a time in microseconds and a position.
 */
public final class TimePosition {
  public static final TimePosition ZERO = new TimePosition(/* timeUs= */ 0L, /* position= */ 0L);

  /** The time in microseconds. */
  public final long timeUs;
  /** The position. */
  public final long position;

  /**
   * Creates a new time and position pair.
   *
   * @param timeUs The time in microseconds.
   * @param position The position.
   */
  public TimePosition(long timeUs, long position) {
    this.timeUs = timeUs;
    this.position = position;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TimePosition timeOffset = (TimePosition) o;
    return timeUs == timeOffset.timeUs && position == timeOffset.position;
  }

  @Override
  public final int hashCode() {
    // Only the low 32 bits of each field count: timeUs 1 and position 2 give 31 * 1 + 2 = 33.
    // Equal pairs still hash equally.
    int result = (int) timeUs;
    result = 31 * result + (int) position;
    return result;
  }

  @Override
  public final String toString() {
    return "[timeUs=" + timeUs + ", position=" + position + "]";
  }
}

package unnamed;

/**
 * Mutable holder for a start point, an enabled flag, a count and an untyped value.
 */
public final class TimedValueHolder {
    public float startX;
    public float startY;
    public boolean enabled;
    public int count;
    public Object value;
}

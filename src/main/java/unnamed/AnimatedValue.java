package unnamed;

/** A value that changes over time, such as the current fraction of an animation. */
public interface AnimatedValue {
    Object getValue();
}

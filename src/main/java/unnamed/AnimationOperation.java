package unnamed;

/** An animation of a fragment's view that is told when it has ended. */
public interface AnimationOperation {
    void complete();
}

package unnamed;

/**
 * Whether the constraints of a piece of work are met: ConstraintsNotMetState carries the reason
 * when they are not.
 */
public abstract class ConstraintState {
}

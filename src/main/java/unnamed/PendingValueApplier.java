package unnamed;

/** A value to hand to apply once its turn comes. */
public abstract class PendingValueApplier {
    public Object value;

    public abstract void apply(Object value);
}

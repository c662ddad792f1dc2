package unnamed;

/** Holds the default specification an animation or setting falls back to. */
public final class SpecHolder {
    public final Object spec;

    public SpecHolder(Object spec) {
        this.spec = spec;
    }
}

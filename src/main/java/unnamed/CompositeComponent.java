package unnamed;

/** Parts kept together in the order given, with the kind that says what they make up. */
public final class CompositeComponent {
    public final Object[] parts;
    public final byte kind;

    public CompositeComponent(Object[] parts, byte kind) {
        this.parts = parts;
        this.kind = kind;
    }
}

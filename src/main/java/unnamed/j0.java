package unnamed;

/** Supplies the one instance it was made with. */
public final class j0 implements we5 {
    public final Object instance;
    public final byte kind;

    public j0(Object instance, byte kind) {
        this.instance = instance;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this.instance;
    }
}

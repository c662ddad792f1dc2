/*
 * Singleton function object whose invoke builds a new ConstructedObject on every call; the
 * constructor forwards arity, owner class, name, signature and flags upward.
 */
package unnamed;

public final class ConstructorReference extends mq2 implements jp2 {
    public static final ConstructorReference INSTANCE = new ConstructorReference(0, ConstructedObject.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new ConstructedObject();
    }

    public ConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

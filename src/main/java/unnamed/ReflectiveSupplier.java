/*
 * Creates a new instance of the stored class on each get through its public no-argument
 * constructor, cast to ActionHandler2 when kind is 0 and to ActionHandler3 otherwise.
 */
package unnamed;

public final class ReflectiveSupplier implements Provider3 {
    public final Class type;
    public final byte kind;

    public ReflectiveSupplier(final Class cls, final byte b) {
        this.kind = b;
        this.type = cls;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                final Class type = this.type;
                ActionHandler3 handler;
                try {
                    // Reflective errors and a failed cast are both caught here and passed to
                    // ObjectDispatcher.throwIllegalStateCause; if that call returns, get returns
                    // null.
                    handler = (ActionHandler3) type.getConstructor(null).newInstance(null);
                }
                catch (Exception e) {
                    ObjectDispatcher.throwIllegalStateCause(e);
                    handler = null;
                }
                return handler;
            }
            case 0: {
                final Class type2 = this.type;
                ActionHandler2 handler2;
                try {
                    handler2 = (ActionHandler2) type2.getConstructor(null).newInstance(null);
                }
                catch (Exception e) {
                    ObjectDispatcher.throwIllegalStateCause(e);
                    handler2 = null;
                }
                return handler2;
            }
        }
    }
}

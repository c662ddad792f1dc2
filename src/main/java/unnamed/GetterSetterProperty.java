/*
 * A mutable property that routes reads to the getter's call() and writes to the setter's
 * call(value).
 */
package unnamed;

public final class GetterSetterProperty extends MutableProperty0Base {

    public GetterSetterProperty(Object boundReceiver, Class owner, String name, String signature, int flags) {
        super(boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        return getGetter().call();
    }

    @Override
    public void set(Object value) {
        getSetter().call(value);
    }
}

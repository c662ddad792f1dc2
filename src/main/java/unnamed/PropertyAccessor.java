/*
 * Represents a mutable property reference with no bound receiver. get and set pass the receiver
 * explicitly to the reflective getter and setter.
 */
package unnamed;

public final class PropertyAccessor extends kotlin.jvm.internal.MutablePropertyReference1 {
    public PropertyAccessor(Class owner, String name, String signature, int flags) {
        super(NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return getGetter().call(obj);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        getSetter().call(obj, obj2);
    }
}

/*
 * Base for a Kotlin reference to a mutable property that takes no receiver arguments. The
 * reflected object answers delegate, getter and setter, while invoke reads the value through the
 * subclass's get.
 */
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty0;

public abstract class MutableProperty0Base extends kotlin.jvm.internal.MutablePropertyReference implements KMutableProperty0 {
    @Override
    public final KCallable computeReflected() {
        // Forces a NullPointerException if the factory is unset; the reference then serves as its
        // own reflected callable.
        ClassRef.factory.getClass();
        return this;
    }

    @Override
    public final Object getDelegate() {
        return ((KMutableProperty0) getReflected()).getDelegate();
    }

    @Override
    public final KProperty0.Getter getGetter() {
        return ((KMutableProperty0) getReflected()).getGetter();
    }

    @Override
    public final KMutableProperty0.Setter getSetter() {
        return ((KMutableProperty0) getReflected()).getSetter();
    }

    @Override
    public final Object invoke() {
        // A subclass must also implement GetterSetterProperty, or invoke fails with a
        // ClassCastException.
        return ((GetterSetterProperty) this).get();
    }

    public MutableProperty0Base(Object owner, Class<?> klass, String name, String signature, int i) {
        super(owner, klass, name, signature, i);
    }
}

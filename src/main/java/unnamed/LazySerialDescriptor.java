/*
 * A SerialDescriptor that delegates every method to a descriptor it obtains through getDescriptor.
 * That descriptor comes from a LazyValue wrapping the Function0 given to the constructor.
 * Construction only stores the function and does not call it here. Every answer about the serial
 * name, kind, elements or annotations is therefore whatever the wrapped descriptor returns when
 * asked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LazySerialDescriptor implements SerialDescriptor {
    public final LazyValue lazyDescriptor;

    public LazySerialDescriptor(Function0 cleanupAction) {
        this.lazyDescriptor = new LazyValue(cleanupAction);
    }

    @Override
    public final String getSerialName() {
        return getDescriptor().getSerialName();
    }

    public final SerialDescriptor getDescriptor() {
        // The value must be a SerialDescriptor, otherwise the cast throws ClassCastException in
        // whichever delegating method first needs it.
        return (SerialDescriptor) this.lazyDescriptor.getValue();
    }

    @Override
    public final List getElementAnnotations(int i) {
        return getDescriptor().getElementAnnotations(i);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialKind getKind() {
        return getDescriptor().getKind();
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return getDescriptor().getElementDescriptor(i);
    }

    @Override
    public final int getElementIndex(String name) {
        // Calling getClass on name throws NullPointerException for a null name before anything is
        // delegated.
        name.getClass();
        return getDescriptor().getElementIndex(name);
    }

    @Override
    public final int getElementsCount() {
        return getDescriptor().getElementsCount();
    }

    @Override
    public final String getElementName(int i) {
        return getDescriptor().getElementName(i);
    }

    @Override
    public final boolean isElementOptional(int i) {
        return getDescriptor().isElementOptional(i);
    }

    @Override
    public final boolean isNullable() {
        return getDescriptor().isNullable();
    }

    @Override
    public final boolean isInline() {
        return getDescriptor().isInline();
    }

    @Override
    public final List getAnnotations() {
        return getDescriptor().getAnnotations();
    }
}

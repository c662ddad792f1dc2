package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Every member delegates to getDescriptor(). The constructor only wraps the cleanup action in a
 * LazyValue.
 */
public final class LazySerialDescriptor implements SerialDescriptor {
    public final LazyValue lazyDescriptor;

    public LazySerialDescriptor(Function0 cleanupAction) {
        this.lazyDescriptor = new LazyValue(cleanupAction);
    }

    @Override
    public final String a() {
        return getDescriptor().a();
    }

    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.lazyDescriptor.getValue();
    }

    @Override
    public final List g(int i) {
        return getDescriptor().g(i);
    }

    @Override
    public final ConfigUtils getKind() {
        return getDescriptor().getKind();
    }

    @Override
    public final SerialDescriptor h(int i) {
        return getDescriptor().h(i);
    }

    @Override
    public final int d(String name) {
        // A null name throws NullPointerException before the descriptor is fetched.
        name.getClass();
        return getDescriptor().d(name);
    }

    @Override
    public final int e() {
        return getDescriptor().e();
    }

    @Override
    public final String f(int i) {
        return getDescriptor().f(i);
    }
}

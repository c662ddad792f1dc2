package unnamed;

import kotlin.jvm.functions.Function0;

import com.inmobi.media.De;

/**
 * A Function0 that defers a call on a De instance until invoke runs. A kind of 0 calls De.a, and
 * any other kind calls De.b.
 */
public final class LazyValueSupplier implements Function0 {
    public final byte kind;
    public final De source;
    public LazyValueSupplier(De source, byte kind) {
        this.kind = kind;
        this.source = source;
    }
    @Override
    public final Object invoke() {
        return this.kind != 0 ? De.b(this.source) : De.a(this.source);
    }
}

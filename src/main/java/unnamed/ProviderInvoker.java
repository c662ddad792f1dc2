/*
 * Wraps two static calls on class V as a no-argument function, picking V.c for kind 0 and V.b for
 * any other kind, each given the stored target.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.inmobi.media.V;

public final class ProviderInvoker implements Function0 {
    public final byte kind;
    public final V target;

    public ProviderInvoker(V target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return V.c(this.target);
            default:
                return V.b(this.target);
        }
    }
}

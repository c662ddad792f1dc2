/*
 * Adapts the no-argument ReferenceTarget constructor to Function0. The shared instance can be
 * handed to code that expects a function, and each invoke builds a new ReferenceTarget.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConstructorReference2 extends FunctionReference implements Function0 {
    public static final ConstructorReference2 instance = new ConstructorReference2(0, ReferenceTarget.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new ReferenceTarget();
    }

    public ConstructorReference2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}

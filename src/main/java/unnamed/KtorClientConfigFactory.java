/*
 * A shared no-argument function object whose invoke builds a new TextHolder with its text set to
 * Ktor http-client on every call. The constructor passes TextHolder's class and a constructor
 * signature to the base.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KtorClientConfigFactory extends FunctionReferenceBase implements Function0 {
    public static final KtorClientConfigFactory INSTANCE = new KtorClientConfigFactory(TextHolder.class, "<init>(Ljava/lang/String;)V");

    public KtorClientConfigFactory(Class owner, String signature) {
        super(owner, signature);
    }

    @Override
    public final Object invoke() {
        TextHolder holder = new TextHolder();
        holder.text = "Ktor http-client";
        return holder;
    }
}

/*
 * Builds two shared keys once, when the class loads: a context name for the call context and an
 * attribute key named client-config, whose type info pairs the Kotlin class of ClientConfig with a
 * full type reference.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.KTypeProjection;

public abstract class ClientConfigHolder {
    public static final ContextName callContextKey;
    public static final AttributeKey clientConfigKey;

    static {
        callContextKey = new ContextName("call-context");
        kotlin.reflect.KClass kClassRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClientConfig.class);
        kotlin.reflect.KType kType = null;

        try {
            KTypeProjection star = KTypeProjection.Companion.getSTAR();
            kotlin.reflect.KClass configClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClientConfig.class);
            List types = Collections.singletonList(star);
            // Describes ClientConfig with one star type argument, as in ClientConfig<*>, not
            // marked nullable.
            kType = new kotlin.jvm.internal.TypeReference(configClass, Objects.requireNonNull(types), false);
        } catch (Throwable e) {
            // the full type stays unknown when reflection is unavailable
        }

        // kType is still null here if building the reference threw, so the key then carries only
        // the class.
        AttributeKeyType type = new AttributeKeyType(kClassRef, kType);
        clientConfigKey = new AttributeKey("client-config", type);
    }
}

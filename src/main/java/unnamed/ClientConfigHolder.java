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
        KClassRef kClassRef = ReflectionHelper.classRef(ClientConfig.class);
        KTypeRef kType = null;

        try {
            KTypeProjection star = KTypeProjection.Companion.getSTAR();
            KClassRef configClass = ReflectionHelper.classRef(ClientConfig.class);
            List types = Collections.singletonList(star);
            kType = new KTypeRef(configClass, Objects.requireNonNull(types), 0);
        } catch (Throwable e) {
            // the full type stays unknown when reflection is unavailable
        }

        AttributeKeyType type = new AttributeKeyType(kClassRef, kType);
        clientConfigKey = new AttributeKey("client-config", type);
    }
}

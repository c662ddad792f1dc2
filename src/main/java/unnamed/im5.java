package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/** The Kotlin class and type of a Java class. */
public final class im5 {
    private im5() {
    }

    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KType c(Class type) {
        return Reflection.typeOf(type);
    }
}

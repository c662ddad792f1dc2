package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/** The factory of Kotlin reflection objects made by this code. */
public final class ClassRef {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ClassRef() {
    }
}

package unnamed

import kotlin.reflect.KClass

/** The Java class of a Kotlin class. */
object ClassReferenceUtils {
    @JvmStatic
    fun toJavaClass(clazz: KClass<*>): Class<*> = clazz.java
}

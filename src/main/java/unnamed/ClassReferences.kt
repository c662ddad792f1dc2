package unnamed

import kotlin.reflect.KClass

/** The Kotlin class of a Java class. */
object ClassReferences {
    @JvmStatic
    fun create(clazz: Class<*>): KClass<*> = clazz.kotlin
}

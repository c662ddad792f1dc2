/*
 * Builds view models for a ViewModelProvider by picking, from the initializers given at
 * construction, the first whose clazz is the requested class, and throws IllegalArgumentException
 * when none matches.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** A view-model factory that creates each class with the initializer given for it. */
class InitializersFactory(vararg initializers: ViewModelInitializer) : ViewModelProvider.Factory {
    private val initializers: Array<out ViewModelInitializer> = initializers

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        for (initializer in initializers) {
            // Matching is exact class equality, so an initializer registered for a superclass or
            // subclass is not used.
            if (initializer.clazz == modelClass) {
                @Suppress("UNCHECKED_CAST")
                return initializer.create() as T
            }
        }
        throw IllegalArgumentException("No initializer set for given class " + modelClass.name)
    }
}

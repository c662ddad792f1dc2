package unnamed

import androidx.lifecycle.ViewModel

/** Creates view models of [clazz] with their no-argument constructor. */
class ViewModelInitializer(@JvmField val clazz: Class<*>) {
    fun create(): ViewModel = clazz.getDeclaredConstructor().newInstance() as ViewModel
}

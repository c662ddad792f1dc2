/*
 * Provides a property delegate that builds a view binding from its owner on first read and caches
 * it until the owner's lifecycle is destroyed. getValue runs viewFactory, registers a
 * ClearOnDestroyLifecycleObserver and keeps the result in cachedValue, so later reads skip the
 * factory. On ON_DESTROY the observer posts a reset of that cache to the main thread, and the next
 * read builds a fresh binding.
 */
package androidx.appcompat.property

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

abstract class LifecycleViewBindingProperty<in R, out V : ViewBinding>(
    private val viewFactory: (R) -> V
) {

    private var cachedValue: Any? = null

    operator fun getValue(thisRef: R, property: KProperty<*>): V {
        cachedValue?.let {
            return it as V
        }

        // The receiver must be a ComponentActivity; any other receiver fails this cast.
        val lifecycle = (thisRef as ComponentActivity).lifecycle
        val viewBinding = viewFactory(thisRef)
        // A binding made after destroy is returned uncached and no observer is added, because no
        // destroy event would follow to clear it.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return viewBinding
        }

        lifecycle.addObserver(ClearOnDestroyLifecycleObserver(this))
        cachedValue = viewBinding
        return viewBinding
    }

    class ClearOnDestroyLifecycleObserver(
        private val property: LifecycleViewBindingProperty<*, *>
    ) : LifecycleObserver {

        companion object {
            private val mainHandler = Handler(Looper.getMainLooper())
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy(owner: LifecycleOwner) {
            mainHandler.post { property.cachedValue = null }
        }
    }
}

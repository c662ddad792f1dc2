package unnamed

import java.io.Closeable

/** Keyed store of a view model's closeables; the first closeable stored under a key is kept. */
open class ViewModelStoreHolder {
    val store = HashMap<String, Any>()

    fun addCloseable(closeable: Closeable, key: String): Any = synchronized(store) { store.getOrPut(key) { closeable } }
}

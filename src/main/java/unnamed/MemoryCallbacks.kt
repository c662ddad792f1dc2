package unnamed

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration

/** Empties the image loader's memory cache when the system runs low on memory or the app goes to the background. */
class MemoryCallbacks(
    @JvmField val loader: RealImageLoader,
    @JvmField val context: Context
) : ComponentCallbacks2 {
    override fun onTrimMemory(level: Int) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemoryCache()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {
        clearMemoryCache()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // A configuration change leaves the cached images usable.
    }

    private fun clearMemoryCache() {
        if (loader.memoryCache.isInitialized()) {
            synchronized(ImageCache.entries) {
                ImageCache.entries.clear()
            }
        }
    }
}

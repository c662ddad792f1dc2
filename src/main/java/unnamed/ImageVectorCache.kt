package unnamed

import android.content.res.Resources

/** The vector images loaded from resources, weakly held by theme and resource id. */
class ImageVectorCache {
    @JvmField
    val map: HashMap<Any, Any?> = HashMap()

    fun clear() {
        map.clear()
    }
}

/** The key of a cached vector image: the theme it was loaded with and its resource id. */
data class ImageVectorKey(val theme: Resources.Theme, val id: Int)

/** A cached vector image and the configuration changes it depends on. */
class ImageVectorEntry(@JvmField val imageVector: VectorConfig, @JvmField val configFlags: Int)

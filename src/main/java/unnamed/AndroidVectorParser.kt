package unnamed

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

/**
 * Reads the attributes of a vector drawable XML with [xmlParser], and collects the configuration
 * changes ([config]) the values read depend on.
 */
class AndroidVectorParser(@JvmField val xmlParser: XmlPullParser) {
    @JvmField
    var config: Int = 0

    fun updateConfig(changingConfigurations: Int) {
        config = config or changingConfigurations
    }

    fun obtainAttributes(resources: Resources, theme: Resources.Theme?, set: AttributeSet, attrs: IntArray): TypedArray {
        val array = TypedArrayUtils.obtainAttributes(resources, theme, set, attrs)
        updateConfig(array.changingConfigurations)
        return array
    }

    /** The float attribute [name] at [index], or [defaultValue] when the XML does not set it. */
    fun getNamedFloat(array: TypedArray, name: String, index: Int, defaultValue: Float): Float {
        val value = TypedArrayUtils.getNamedFloat(array, xmlParser, name, index, defaultValue)
        updateConfig(array.changingConfigurations)
        return value
    }

    fun getNamedInt(array: TypedArray, name: String, index: Int, defaultValue: Int): Int {
        val value = TypedArrayUtils.getNamedInt(array, xmlParser, name, index, defaultValue)
        updateConfig(array.changingConfigurations)
        return value
    }
}

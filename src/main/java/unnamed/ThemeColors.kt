package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The colors of the app's composed views, each a packed Compose color value. */
class ThemeColorScheme(
    private val primary: Long,
    private val onPrimary: Long,
    private val surface: Long,
    private val onSurface: Long,
    private val background: Long,
    private val onBackground: Long,
) {
    fun primary(): Long = primary
    fun onPrimary(): Long = onPrimary
    fun surface(): Long = surface
    fun onSurface(): Long = onSurface
    fun background(): Long = background
    fun onBackground(): Long = onBackground

    /** The color for content drawn on backgroundColor: its "on" color, or onSurface for any other color. */
    fun contentColorFor(backgroundColor: Long): Long = when (backgroundColor) {
        primary -> onPrimary
        background -> onBackground
        else -> onSurface
    }
}

/** The color scheme handed down the composition, and the content color that goes with a background. */
object ThemeColors {
    private fun packed(argb: Long): Long = Color(argb).value.toLong()

    @JvmField
    val localColors: ProvidableCompositionLocal<ThemeColorScheme> = staticCompositionLocalOf {
        ThemeColorScheme(
            primary = packed(0xFF6200EE),
            onPrimary = packed(0xFFFFFFFF),
            surface = packed(0xFFFFFFFF),
            onSurface = packed(0xFF000000),
            background = packed(0xFFFFFFFF),
            onBackground = packed(0xFF000000),
        )
    }

    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun contentColorFor(background: Long, composer: Composer): Long =
        composer.consume(localColors).contentColorFor(background)

    /** The same, read through the project's own composer. */
    @JvmStatic
    fun contentColorFor(background: Long, composer: unnamed.Composer): Long =
        (composer.consume(localColors) as ThemeColorScheme).contentColorFor(background)
}

/** The pattern-lock look a theme gives: whether it brings its own dots, and the key of its drawables. */
class PatternTheme(@JvmField val isCustom: Boolean, @JvmField val themeKey: String?)

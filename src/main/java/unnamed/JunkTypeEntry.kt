package unnamed

import android.graphics.drawable.Drawable

/**
 * A leftover of an uninstalled app found by the junk scan (JunkScanner.emitJunkItem): its title,
 * its size, its path (summary, shown below the title) and icon. Checked for cleaning from the start.
 */
class JunkTypeEntry(@JvmField val title: String?) : JunkItem2 {
    @JvmField var size = 0L
    @JvmField var summary: String? = null
    @JvmField var icon: Drawable? = null
    @JvmField var visible = false
    @JvmField var checked = true

    override fun name(): String = title ?: ""

    override fun getTitle(): String = title ?: ""

    override fun getPath(): String = summary ?: ""

    override fun getIcon(): Drawable? = icon

    override fun getSize(): Long = size

    override fun getCheckState(): Int = if (checked) 1 else 0

    override fun setCheckState(state: Int) {
        checked = state == 1
    }

    override fun isRemovable(): Boolean = false

    override fun bindParent(parent: JunkItem2?) {
    }
}

package unnamed

import android.content.Context
import applock.lockapps.fingerprint.password.locker.R
import org.jetbrains.anko.db.MapRowParser

/**
 * Reads a rule of the residual-rules database (kind 4) into a ResidualBean: its key (b), the ids of
 * the apps it belongs to (c, comma-separated) and its description (d; without one, the text for
 * leftovers of uninstalled apps).
 */
class ContextAction(@JvmField val context: Context, @JvmField val kind: Int) : MapRowParser<ResidualBean> {

    override fun parseRow(columns: Map<String, Any?>): ResidualBean {
        val rule = ResidualBean()
        rule.name = columns["b"] as String?
        rule.category = columns["c"] as String? ?: ""
        rule.desc = columns["d"] as String? ?: context.getString(R.string.tool_junk_uninstalled_app)
        return rule
    }
}
